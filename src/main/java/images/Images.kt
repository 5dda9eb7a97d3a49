package images

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import environment.EnvironmentRepository

/**
 * The address an image is fetched from: the server setting applies to image addresses too.
 */
fun imageUrlOf(image: String): String = EnvironmentRepository().resolve(image)

fun loadImage(view: ImageView, url: String, transformation: Transformation<Bitmap>) {
    Glide.with(view)
        .load(url)
        .transform(transformation)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(view)
}
