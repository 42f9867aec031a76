/*
 * Maps the strings "file" and "folder" to constants; of throws NoSuchElementException for any
 * other string.
 */
package com.example.core.features.file.presentation.file_selector

enum class FileSelectorType(var type: String) {

     FILE("file"),
     FOLDER("folder");

     companion object {
          fun of(typ: String): FileSelectorType {
            return values().first { it.type == typ
            }
        }
    }
}
