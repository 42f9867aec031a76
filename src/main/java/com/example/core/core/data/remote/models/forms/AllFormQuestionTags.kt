/*
 * A list type that holds form question tags, each a key-value pair.
 */
package com.example.core.core.data.remote.models.forms

class AllFormQuestionTags : ArrayList<FormsTagType>()
