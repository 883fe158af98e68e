/*
 * Upload outcome with one nullable URL; CoverUploader sends an empty one on failure.
 */
package upload

import com.lordaren.modular.component.upload.UploadResult

data class SingleUploadResultInfo(var uploadResult: UploadResult, var url: String?)
