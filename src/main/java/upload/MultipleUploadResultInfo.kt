/*
 * Upload outcome paired with a nullable list of strings for multiple results.
 */
package upload

import com.lordaren.modular.component.upload.UploadResult

data class MultipleUploadResultInfo(var uploadResult: UploadResult, var collection: ArrayList<String>?)
