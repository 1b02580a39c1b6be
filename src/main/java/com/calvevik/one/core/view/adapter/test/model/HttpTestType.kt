/*
 * Tells the download row from the upload row; HttpTestUi returns it as its identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

enum class HttpTestType {
    DOWNLOAD, UPLOAD
}
