package com.jc.xyyd.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Dialog whose content is the view binding named as its type argument: the binding class's static
 * inflate(LayoutInflater) builds it in onCreate, before initData.
 */
abstract class YBaseAppDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    protected var vb: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = inflateBinding()
        vb?.let { setContentView(it.root) }
        // The layouts draw their own card, so the window itself stays transparent.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable())
        setCanceledOnTouchOutside(cancelable())
        initData(savedInstanceState)
    }

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Whether back and a touch outside close the dialog.
     */
    open fun cancelable(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB? {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType && type.rawType == YBaseAppDialog::class.java) {
                val bindingClass = type.actualTypeArguments[0] as? Class<*> ?: return null
                val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
                return inflate.invoke(null, LayoutInflater.from(context)) as VB
            }
            clazz = clazz.superclass
        }
        return null
    }
}
