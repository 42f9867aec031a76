package com.example.core.features.file.util.bulk_upload.domain.use_cases

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import com.example.core.component.ApplicationConfig
import com.example.core.core.utils.Extensions.log
import com.example.core.features.file.presentation.utils.getFileAuthority
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Matches by substring over the whole FileProvider URI string, top to bottom, and the first hit
 * wins. For example, "a.pdf.zip" gives "PDF", and ".doc" already catches ".docx".
 */
fun Activity.getFileType(file: File):String{
    /**
     * Computing the uri from the [file] file provided so that we can pick the suffix after the '.'
     */
    val uri = FileProvider.getUriForFile(this,
        (application as ApplicationConfig).getFileAuthority(),file)
    //=========Detect and set file type
    if (uri.toString().contains(".doc") || uri.toString().contains(
            ".docx"
        )
    ) {
        // Word document
        return "Word"

    } else if (uri.toString().contains(".pdf")) {
        // PDF file
        return "PDF"

    } else if (uri.toString().contains(".ppt") || uri.toString().contains(
            ".pptx"
        )
    ) {
        // Powerpoint file
        return "other"

    } else if (uri.toString().contains(".xls") || uri.toString().contains(
            ".xlsx"
        )
    ) {
        // Excel file
        return "Excel"

    } else if (uri.toString().contains(".zip") || uri.toString()
            .contains(".rar")
    ) {
        // Archive file
        return "other"

    } else if (uri.toString().contains(".rtf")) {
        // RTF file
        return ("other")

    } else if (uri.toString().contains(".wav") || uri.toString()
            .contains(".mp3")
    ) {
        // Audio file
        return "other"

    } else if (uri.toString().contains(".gif")) {
        // GIF file
        return "Image"

    } else if (uri.toString().contains(".jpg") || uri.toString()
            .contains(".jpeg") || uri.toString().contains(".png")
    ) {
        // JPG or PNG file
        return "Image"

    } else if (uri.toString().contains(".txt")) {
        // Text file
        return "other"

    } else if (uri.toString().contains(".3gp") || uri.toString().contains(".mpg") || uri.toString().contains(".mpeg") || uri.toString().contains(".mpe") || uri.toString().contains(".mp4") || uri.toString().contains(".avi")) {
        // Video Files
        return "Video"

    }
    else{
        return "other"
    }
}

/**
 * The source is copied into the temp folder first. File, type and path all refer to that copy (to
 * the source when the copy failed), while name is the source's last path segment.
 */
fun Activity.fileFromUri(originalFile: String):FileToUpload{
    val filePath = copyFileToTempFolder(originalFile)

    val file = File(filePath)
    //======================
     val type = getFileType(File(filePath)) //gets the file type

    val fileName = Uri.parse(originalFile).lastPathSegment
    return FileToUpload(
        file = file,
        type = type,
        name = fileName,
        toUpload = true,
        fileUriPath = filePath
    )
}


/**
 * Deletes only the direct entries of the temp folder, and does nothing if the folder is absent.
 * File.delete leaves non-empty subfolders in place.
 */
fun Activity.deleteAllTemFiles(){
    val tempPath = "${cacheDir.path}/tempFolder/"
    val tempFolder = File(tempPath)

    if (tempFolder.isDirectory){
        val allFiles = tempFolder.list()
        allFiles.forEach {
            val fileToDelete = File(tempFolder, it)
            fileToDelete.delete()

        }
    }
}

/**
 * Reads source as a plain file path and copies it under its last path segment. For example,
 * "/sdcard/x/report.pdf" becomes ".../cache/tempFolder/report.pdf". A copy with the same name is
 * overwritten. On a failure the error is logged and the source path is returned, so a missing or
 * partial copy is never taken for the file.
 */
fun Activity.copyFileToTempFolder(source: String):String{
    var inputStream : FileInputStream
    var outputStream: FileOutputStream

    val fileName = Uri.parse(source).lastPathSegment
    val tempPath = "${cacheDir.path}/tempFolder/"
    val localTempFile  = tempPath + fileName

    try {
        val folder = File(tempPath)

        //check if directory exists, if it doesnt then create
        if (!folder.exists()){
            folder.mkdirs()
        }
        inputStream = FileInputStream(source)
        outputStream = FileOutputStream(localTempFile)
        val buffer = ByteArray(1024)
        var length: Int
        /**
         * Using FileInputStream.read to get the bytes of the file into buffer byte based on buffer reading
         * and then FileOutputStream.write to write the bytes to where it should be written to
         */
        while (inputStream.read(buffer).also { length = it } != -1) {
            // Writes only the bytes just read, so a 2500-byte file goes out as 1024, 1024 and 452.
            outputStream.write(buffer, 0, length)
        }
        inputStream.close()
        outputStream.flush()
        outputStream.close()
    }
    catch (e: FileNotFoundException){
        log("The files was not found" + e.message)
        return source
    }
    catch (e: java.lang.Exception){
        log("Another exception was encountered " + e.message)
        return source
    }
    return localTempFile
}
