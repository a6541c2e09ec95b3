package com.privavo.activty

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c

/**
 * This shared dialog action only dismisses the dialog and ignores the button index.
 */
internal object DismissAction : c.b {
    override fun a(dialog: b, index: Int) {
        dialog.dismiss()
    }

}
