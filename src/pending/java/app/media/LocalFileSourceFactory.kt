// Library copy (stays out of the build): Glide com.bumptech.glide.load.model.stream.QMediaStoreUriLoader.Factory (build: File and Uri loaders for the data class), merged by R8 with other library classes (the CameraDevice/TypedHolder, Channel/ChannelConfig and IntArray(2) pair constructors); no callers.
package app.media

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.net.Uri

import app.util2.TypedHolder

import channel.Channel
import channel.ChannelConfig

import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry

import mediastore.MediaUriLoader

import java.io.File

abstract class LocalFileSourceFactory : LoaderFactory {

    /**
     * The no-argument constructor leaves this unset, so reading it afterwards throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Any
    val payload:Any



   constructor (  context: Context, clazz: Class<*>)  {
      this.context=context
      payload = clazz
    }

    constructor (  context: CameraDevice, pool: TypedHolder)  {
        this.context=context
        payload = pool
    }




    abstract fun createBuffer(size: Int): IntArray
    abstract fun createArray(size: Int): IntArray
    /**
     * Returns null for negative or equal values, for example setPair(2, 2). Otherwise it writes
     * into payload, which must be an IntArray (only the no-argument constructor makes one), and
     * returns that same array.
     */
    open fun setPair(a: Int, b: Int): IntArray? {
        if (a < 0 || b < 0 || a == b) return null
        val array = payload as IntArray
        array[0] = a
        array[1] = b
        return array
    }
    constructor ( channel: Channel, config: ChannelConfig)  {
        context=channel
        payload = config
    }
    constructor() {this.payload = IntArray(2) }
    open fun getText(): String =context as String

    /** Builds a media URI loader from the [File] and [Uri] loaders for the stored data class. */
    override fun build(factory: LoaderRegistry): Loader {
        // Needs payload as a Class and context as a Context; only the (Context, Class) constructor
        // provides both.
        val fileLoader = factory.buildLoader(File::class.java, payload as Class<*>)
        val uriLoader = factory.buildLoader(Uri::class.java, payload as Class<*>)
        val context1 = context as Context
        return MediaUriLoader(context1, fileLoader, uriLoader ,payload as Class<*>

        )

    }

}
