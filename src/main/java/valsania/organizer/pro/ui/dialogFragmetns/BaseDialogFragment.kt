package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog that spans the screen width. It sits at the bottom when dialogPositionBottom is set,
 * else in the centre, and dims the screen behind it only when blackoutBackground is set.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val blackoutBackground: Boolean

    abstract val dialogPositionBottom: Boolean

    /**
     * A dialog that the system rebuilds after a rotation or a process restart has lost the
     * callbacks and data it was made with, so it closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(if (dialogPositionBottom) Gravity.BOTTOM else Gravity.CENTER)
            if (blackoutBackground) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
