/*
 * Hosts an image editor that loads a bitmap with Glide, shows it in a zoomable view and lets the
 * user burn graffiti or a text sticker into it, or pick another image. Tapping a tab sets
 * modeIndex, and switchMode opens the matching panel, which turns off zoom and undo/redo until
 * exitPanel turns them back on. Applying a panel renders onto a mutable copy of mainBitmap on a
 * worker thread through renderWithMatrix. Back on the UI thread, setBitmapWithUndo records the
 * result and showBitmap makes it the new mainBitmap. redoUndoController must exist before
 * loadImage runs, and handleBack uses modeIndex to either close an open panel or confirm leaving
 * with edits.
 */
package com.privavo.activty

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.privavo.R
import com.privavo.ViewIds
import com.privavo.ad.AdBaseActivity
import com.privavo.adapter.ColorAdapter
import com.privavo.adapter.GraffitiColorAdapter
import com.privavo.adapter.ImageResAdapter
import com.privavo.adapter.TypefaceAdapter
import com.privavo.util.ColorPalettes
import com.privavo.util.ImageUtils
import com.privavo.util.PermissionHelper
import com.privavo.view.RedoUndoController
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.l_2
import com.quexin.pickmedialib.m
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase

import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_edit_image.*

@SuppressLint("InflateParams")
class EditImageActivity : AdBaseActivity() {

    // Current editing mode: 0 none, 1 graffiti, 2 text, 3 image picking. It is set from the tabs
    // or the "mode_index" extra, reset by exitPanel and read by handleBack.
    private var modeIndex = 0

    // Assigned only in showBitmap, so it stays uninitialized until the first load finishes, which
    // is why the panel code checks isInitialized before reading it.
    private lateinit var mainBitmap: Bitmap

    // Written by the render callbacks on a worker thread and read afterwards inside runOnUiThread.
    private var resultBitmap: Bitmap? = null

    // Empty means loadImage falls back to the first bundled image resource; otherwise Glide loads
    // this value.
    private var imagePath = ""

    // Registered in initView and null before that, so the launch call goes through a safe call.
    private var pickMediaLauncher: ActivityResultLauncher<m>? = null

    private lateinit var redoUndoController: RedoUndoController

    override fun getLayoutId(): Int = R.layout.activity_edit_image

    /**
     * 初始化组件
     */
    override fun initView() {

        setupTopBar()

        // Must be created before loadImage, because the load callback adds the first bitmap to it.
        redoUndoController =
            RedoUndoController(this, findViewById(ViewIds.controllerContainer))

        loadImage()

        setupTabs()

        showBanner(findViewById(ViewIds.adContainer))

        // registerForActivityResult has to be called before the activity is started, so this
        // registration requires initView to run during creation.
        pickMediaLauncher =
            registerForActivityResult(l_2()) { result ->
                if (result.d()) {
                    // Only when both checks on the result pass is the value taken from its first
                    // element stored as imagePath and the image reloaded, which adds the new image
                    // as another undo entry.
                    if (result.b() == 1) {
                        imagePath = result.c()[0].f()
                        loadImage()
                    }
                }
            }

    }

    override fun saveAndFinish() {
        super.saveAndFinish()
        // Posting to topBar defers the loading dialog until the UI thread is free. The file write
        // then runs off the main thread, and finish happens only after the save succeeds.
        topBar.post {
            showDialog("正在保存...")
            thread {
                // Bitmap 转文件
                val path = ImageUtils.saveBitmapToDefaultDir(this, mainBitmap)
                runOnUiThread {
                    dismissDialog()
                    // On failure the activity stays open so the user can try again; the loading
                    // dialog is already gone in both outcomes.
                    if (path == null) {
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    Toast.makeText(this, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        redoUndoController.release()
        super.onDestroy()
    }

    /**
     * 显示图片
     */
    private fun showBitmap(bitmap: Bitmap) {
        // 复制结果图片到主图
        mainBitmap = bitmap.let {
            Bitmap.createBitmap(it)
        }
        image_edit.setImageBitmap(mainBitmap)
        // Fit-to-screen is set for every bitmap, so a new result is shown whole whatever zoom the
        // user had before.
        image_edit.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    /**
     * 设置图片，保存撤销恢复数据
     */
    fun setBitmapWithUndo(bitmap: Bitmap?, saveUndo: Boolean) {
        if (bitmap == null) {
            return
        }
        // Reading mainBitmap here requires an image to be loaded already, since an uninitialized
        // lateinit throws; passing the current reference again neither records nor redisplays
        // anything.
        if (mainBitmap == bitmap) {
            return
        }
        // The passed bitmap, not the copy made by showBitmap, is what goes into the history.
        if (saveUndo) {
            redoUndoController.addBitmap(bitmap)
        }
        showBitmap(bitmap)
    }

    // The parameter shadows the field of the same name; 0 and any value outside 1 to 3 do nothing.
    private fun switchMode(modeIndex: Int) {
        when (modeIndex) {
            0 -> {
            }
            1 -> {
                paint_panel.visibility = View.VISIBLE
                enterEditMode(cl_graffiti)
            }
            2 -> {
                text_sticker_panel.visibility = View.VISIBLE
                enterEditMode(cl_text)
            }
            3 -> {
                // Mode 3 opens no panel: the picker is launched only after the permission callback
                // reports onGranted, and its result is handled by the launcher registered in
                // initView.
                PermissionHelper.requestPermissions(this,object :PermissionHelper.PermissionCallback{
                    override fun onGranted() {
                        pickMediaLauncher?.launch(
                            m().apply {
                                j()
                                k(1)
                            }
                        )
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
        }
    }

    // Paired with exitPanel: zoom and undo/redo stay off while a panel is open, so the user cannot
    // pinch-zoom or step the history while editing over the current mainBitmap.
    private fun enterEditMode(panel: View) {
        // 重新设置主图 (once loaded; until then the load shows it)
        if (::mainBitmap.isInitialized) image_edit.setImageBitmap(mainBitmap)
        // 禁用TouchZoom
        image_edit.setScaleEnabled(false)
        // 禁用撤销重做
        redoUndoController.setActive(false)
        // 显示对应面板
        QMUIViewHelper.slideIn(panel, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    private fun exitPanel(panel: View) {
        // Resetting to 0 makes handleBack take the unsaved-changes path again.
        modeIndex = 0
        // 显示主图
        image_edit.visibility = View.VISIBLE
        // 开启TouchZoom
        image_edit.setScaleEnabled(true)
        // 开启撤销重做
        redoUndoController.setActive(true)
        // 隐藏对应面板
        QMUIViewHelper.slideOut(panel, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    /**
     * 应用绘画版
     */
    private fun applyGraffiti() {
        // Nothing is applied before the first image has loaded.
        if (!::mainBitmap.isInitialized) return
        showDialog("")
        thread {
            // The whole render, including copying mainBitmap, runs on this worker thread; only the
            // result hand-off and the UI changes go through runOnUiThread.
            renderWithMatrix { canvas: Canvas, matrix: Matrix, result: Bitmap ->
                val values = FloatArray(9)
                matrix.getValues(values)
                // Only the translation and scale entries are used, with translations truncated
                // toward zero, so a translation of -12.7 becomes -12. For example, with translate
                // -100 and scale 2, the paint pixel at x=150 lands at bitmap x = -100 + 2*150 =
                // 200.
                val translateX = values[Matrix.MTRANS_X].toInt()
                val translateY = values[Matrix.MTRANS_Y].toInt()
                val scaleX = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(translateX.toFloat(), translateY.toFloat())
                canvas.scale(scaleX, scaleY)
                // 画上涂鸦
                if (paint_panel.paintBit != null) {
                    canvas.drawBitmap(paint_panel.paintBit, 0.0f, 0.0f, null)
                }
                canvas.restore()
                resultBitmap = result
                runOnUiThread {
                    dismissDialog()
                    setBitmapWithUndo(resultBitmap, true)
                    // The paint view is hidden before exitPanel slides the panel out, in the same
                    // way the close button does it.
                    paint_panel.visibility = View.GONE
                    exitPanel(cl_graffiti)
                }
            }
        }
    }

    /**
     * 应用文字贴纸
     */
    private fun applyTextSticker() {
        if (!::mainBitmap.isInitialized) return
        showDialog("")
        thread {
            renderWithMatrix { canvas: Canvas, matrix: Matrix, result: Bitmap ->
                val values = FloatArray(9)
                matrix.getValues(values)
                // Same truncated translate-and-scale mapping as in applyGraffiti.
                val translateX = values[Matrix.MTRANS_X].toInt()
                val translateY = values[Matrix.MTRANS_Y].toInt()
                val scaleX = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(translateX.toFloat(), translateY.toFloat())
                canvas.scale(scaleX, scaleY)
                // 画上文字
                text_sticker_panel.e(
                    canvas,
                    text_sticker_panel.l,
                    text_sticker_panel.m,
                    text_sticker_panel.q,
                    text_sticker_panel.p
                )
                canvas.restore()
                resultBitmap = result
                runOnUiThread {
                    dismissDialog()
                    // Unlike graffiti, the panel is reset before the result is recorded;
                    // resetTextPanel also clears modeIndex through exitPanel.
                    resetTextPanel()
                    setBitmapWithUndo(resultBitmap, true)
                }
            }
        }
    }

    /**
     * 重置文字面板
     */
    private fun resetTextPanel() {
        exitPanel(cl_text)
        text_sticker_panel.a()
        text_sticker_panel.h()
        // Setting this text fires the TextWatcher from setupTextPanel, which pushes the default
        // text back into the sticker panel as well.
        et_content.setText("输入文字")
        text_sticker_panel.visibility = View.GONE
    }

    /**
     * 在矩阵下进行绘制（比如文字贴纸，绘画）
     */
    private fun renderWithMatrix(
        render: (Canvas, Matrix, Bitmap) -> Unit
    ) {
        val imageViewMatrix = image_edit.imageViewMatrix
        // 复制原始大图
        val copy: Bitmap = mainBitmap.let {
            // Canvas needs a mutable bitmap, so the copy is converted to mutable ARGB_8888;
            // drawing into it leaves mainBitmap untouched until the result is committed.
            Bitmap.createBitmap(it).copy(Bitmap.Config.ARGB_8888, true)!!
        }
        val canvas = Canvas(copy)
        val values = FloatArray(9)
        imageViewMatrix.getValues(values)
        // 计算显示矩阵的逆矩阵
        val matrix3 = g.d.a.b.a.a(values)
        val inverseMatrix = matrix3.c()
        val matrix = Matrix()
        matrix.setValues(inverseMatrix.b())
        // render runs synchronously on the caller's thread and receives, as its result, the same
        // bitmap the canvas draws into.
        render(canvas, matrix, copy)
    }

    /**
     * 初始化图片标签栏
     */
    private fun setupTabs() {
        // Item order matters: position p maps to modeIndex p + 1, so the third icon (position 2)
        // gives mode 3, the image-picking flow.
        val imageResAdapter = ImageResAdapter(
            listOf(
                R.mipmap.ic_edit_image_graffiti,
                R.mipmap.ic_edit_image_text,
                R.mipmap.ic_edit_image_adjust
            )
        )
        imageResAdapter.setOnItemClickListener { _, _, position ->
            modeIndex = position + 1
            switchMode(modeIndex)
        }
        recycler_edit_image_tab.layoutManager = GridLayoutManager(this@EditImageActivity, 3)
        recycler_edit_image_tab.adapter = imageResAdapter
        setupPanels()
        // A missing extra gives 0, which opens nothing; switchMode is posted to the view's queue
        // rather than run here, so the initial mode is entered after setup finishes.
        modeIndex = intent.getIntExtra("mode_index", 0)
        image_edit.post { switchMode(modeIndex) }
    }

    private fun setupPanels() {
        setupGraffitiPanel()
        setupTextPanel()
    }

    /**
     * 涂鸦面板
     */
    private fun setupGraffitiPanel() {
        seekbar_graffiti.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            // Width is applied only when the drag ends, as progress plus 10: progress 0 gives
            // width 10, and progress 15 gives 25.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (paint_panel.c()) {
                    paint_panel.setEraserWidth(seekbar_graffiti.progress.toFloat() + 10f)
                } else {
                    paint_panel.setPaintWidth(seekbar_graffiti.progress.toFloat() + 10f)
                }
            }
        })

        val graffitiColorAdapter = GraffitiColorAdapter()
        graffitiColorAdapter.setOnItemClickListener { _, _, position ->
            if (graffitiColorAdapter.selectPosition(position)) {
                paint_panel.setColor(graffitiColorAdapter.getItem(position))
            }
        }
        recycler_graffiti_color.layoutManager =
            LinearLayoutManager(this@EditImageActivity, RecyclerView.HORIZONTAL, false)
        // Change animations are turned off below so that reselecting a colour redraws items
        // without the cross-fade.
        recycler_graffiti_color.adapter = graffitiColorAdapter
        (recycler_graffiti_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The pen starts selected; each toggle below acts only on the unselected button, so
        // repeated taps on the active tool do nothing.
        qib_graffiti_p.isSelected = true
        qib_graffiti_p.setOnClickListener {
            if (!qib_graffiti_p.isSelected) {
                qib_graffiti_p.isSelected = true
                qib_graffiti_p.setImageResource(R.mipmap.ic_graffiti_p_s)
                qib_graffiti_e.isSelected = false
                qib_graffiti_e.setImageResource(R.mipmap.ic_graffiti_e)
                paint_panel.setEraser(false)
                // Inverse of the seek bar mapping: a stored width of 25 shows as progress 15.
                seekbar_graffiti.progress = paint_panel.paintWidth.toInt() - 10
            }
        }

        qib_graffiti_e.setOnClickListener {
            if (!qib_graffiti_e.isSelected) {
                qib_graffiti_p.isSelected = false
                qib_graffiti_p.setImageResource(R.mipmap.ic_graffiti_p)
                qib_graffiti_e.isSelected = true
                qib_graffiti_e.setImageResource(R.mipmap.ic_graffiti_e_s)
                paint_panel.setEraser(true)
                seekbar_graffiti.progress = paint_panel.eraserWidth.toInt() - 10
            }
        }

        // Discards the drawing without touching mainBitmap or the undo history.
        qib_graffiti_close.setOnClickListener {
            paint_panel.visibility = View.GONE
            exitPanel(cl_graffiti)
        }

        qib_graffiti_confirm.setOnClickListener {
            applyGraffiti()
        }

    }

    /**
     * 文字面板
     */
    private fun setupTextPanel() {
        // Index 0 is the default font, and every file in the "typeface" assets folder follows with
        // its folder prefix, so "a.ttf" becomes "typeface/a.ttf"; a null listing leaves only the
        // default.
        val typefaceList = mutableListOf("默认字体")
        assets.list("typeface")?.let {
            for (name in it) {
                typefaceList.add("typeface/$name")
            }
        }
        val typefaceAdapter = TypefaceAdapter(typefaceList)
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.selectPosition(position)) {
                text_sticker_panel.setTypeface(typefaceAdapter.getTypeface(position))
            }
        }
        recycler_text_typeface.layoutManager = LinearLayoutManager(this@EditImageActivity)
        recycler_text_typeface.adapter = typefaceAdapter
        (recycler_text_typeface.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.selectPosition(position)) {
                text_sticker_panel.setTextColor(colorAdapter.getItem(position))
            }
        }
        recycler_text_color.layoutManager = GridLayoutManager(this@EditImageActivity, 8)
        recycler_text_color.adapter = colorAdapter
        (recycler_text_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The typeface tab starts selected, and the two tab handlers below keep exactly one of the
        // pair selected.
        qtv_text_typeface.isSelected = true
        // The gradient uses height, so it is posted to run once the view is laid out.
        qtv_text_typeface.post { qtv_text_typeface.applyGradient() }
        qtv_text_typeface.setOnClickListener {
            if (!qtv_text_typeface.isSelected) {
                qtv_text_typeface.isSelected = true
                qtv_text_color.isSelected = false
                // Both tabs are redrawn because both selection states just changed; the hidden
                // list uses INVISIBLE, so it keeps its layout space.
                qtv_text_typeface.applyGradient()
                qtv_text_color.applyGradient()
                recycler_text_typeface.visibility = View.VISIBLE
                recycler_text_color.visibility = View.INVISIBLE
            }
        }
        qtv_text_color.setOnClickListener {
            if (!qtv_text_color.isSelected) {
                qtv_text_typeface.isSelected = false
                qtv_text_color.isSelected = true
                qtv_text_typeface.applyGradient()
                qtv_text_color.applyGradient()
                recycler_text_typeface.visibility = View.INVISIBLE
                recycler_text_color.visibility = View.VISIBLE
            }
        }
        qib_text_close.setOnClickListener {
            resetTextPanel()
            // Closing the panel redisplays mainBitmap, if loaded, which drops the sticker preview
            // without changing the image.
            if (::mainBitmap.isInitialized) image_edit.setImageBitmap(mainBitmap)
        }

        qib_text_confirm.setOnClickListener {
            applyTextSticker()
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole field is pushed on every edit, so the sticker text always matches
                // et_content.
                text_sticker_panel.setText(et_content.text.toString())
            }
        })

        // The same default text that resetTextPanel restores.
        text_sticker_panel.setText("输入文字")
        text_sticker_panel.setEditText(et_content)
    }

    /**
     * 选中时文字使用渐变色，否则为白色
     */
    private fun TextView.applyGradient() {
        // The gradient runs vertically from the top to the current height. The unselected case
        // uses a white-to-white shader, so the text looks plain white but is still drawn through a
        // shader.
        val gradient = if (this.isSelected) {
            LinearGradient(
                0f, 0f, 0f, this.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, 0f, this.height.toFloat(),
                intArrayOf(Color.WHITE, Color.WHITE),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        this.paint.shader = gradient
    }

    private fun setupTopBar() {
        topBar.setTitle("绘画").setTextColor(Color.WHITE)
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val rightButton = topBar.addRightImageButton(R.mipmap.ic_complete, R.id.topbar_right_btn)
        rightButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        rightButton.setOnClickListener {
            // Saving happens only after the permission callback reports onGranted.
            PermissionHelper.requestPermissions(this, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    saveImage()
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
    }

    private fun loadImage() {
        val request = if (imagePath.isEmpty()) {
            // An empty imagePath means no image has been picked yet, so the first bundled resource
            // is shown.
            Glide.with(this).asBitmap().load(ColorPalettes.getImageResIds()[0])
        } else {
            Glide.with(this).asBitmap().load(imagePath)
        }
        request.into(object :
            CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                showBitmap(resource)
                // The copy stored as mainBitmap becomes an undo entry, so each load, including a
                // reload after picking, adds to the history.
                redoUndoController.addBitmap(mainBitmap)
            }
        })
    }

    override fun handleBack() {
        // Any modeIndex outside 0 to 3 matches no branch, so back does nothing.
        when (modeIndex) {
            1 -> qib_graffiti_close.performClick()
            2 -> qib_text_close.performClick()
            0, 3 -> {
                // Visible undo or redo buttons are taken as the sign of unsaved edits; when both
                // are hidden, the activity leaves without asking.
                if (undo_btn.visibility == View.VISIBLE || redo_btn.visibility == View.VISIBLE) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("编辑的图片还未保存,确认退出吗？")
                        .addAction("取消", DismissAction)
                        .addAction(
                            "确定",
                            object : QMUIDialogAction.ActionListener {
                                override fun onClick(
                                    dialog: QMUIDialog?,
                                    index: Int
                                ) {
                                    dialog!!.dismiss()
                                    // Calls the superclass back handling directly, skipping this
                                    // override so the dialog is not shown again.
                                    super@EditImageActivity.handleBack()
                                }
                            }
                        )
                        .show()
                } else {
                    super.handleBack()
                }
            }
        }
    }
}
