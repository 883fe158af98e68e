/*
 * Outcome of an upload, either failed or succeeded.
 */
package com.lordaren.modular.component.upload

enum class UploadResult {
    UploadFail,
    UploadSuccess;
}
