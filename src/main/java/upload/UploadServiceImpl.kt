package upload

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.gallery.upload.IUploadService

/**
 * Service registered with ARouter at /upload/service. init does nothing, and uploadFromFragment
 * hands photo picking to ImagePickHelper with null as the third argument, returning its result.
 */
@Route(path = "/upload/service")
class UploadServiceImpl : IUploadService {

    override fun init(context: Context) {
    }

    override fun uploadFromFragment(reqCode: Int, fragment: Fragment, negativeFun: () -> Unit): Boolean {
        return ImagePickHelper.startPickPhotoFromFragment(reqCode, fragment, null, negativeFun)
    }

}
