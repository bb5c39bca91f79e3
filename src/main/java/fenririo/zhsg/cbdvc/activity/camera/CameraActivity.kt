/*
 * Runs a camera screen with filter, watermark, ratio and countdown controls, and hands each
 * captured photo to PhotoActivity. startCamera is the gate: it runs only after the camera
 * permission check passes, it creates the MagicCameraView2 preview on a later frame, and it wires
 * the capture controls. Most handlers null-check cameraView because they can fire before it
 * exists. The two bottom panels are shown and hidden through hidePanelTopToBottom and
 * showPanelBottomToTop. A captured bitmap is merged with the sticker overlay and stored in
 * BitmapHolder.photoBitmap before PhotoActivity starts.
 */
package fenririo.zhsg.cbdvc.activity.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import fenririo.zhsg.cbdvc.ViewIds
import fenririo.zhsg.cbdvc.ad.BaseActivity
import fenririo.zhsg.cbdvc.data.BitmapHolder
import app.adapter.FilterAdapter
import app.adapter.WatermarkTypeAdapter
import app.data.CameraFilters
import app.decoration.GridSpaceItemDecoration
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.quexin.pickmedialib.b0
import com.quexin.pickmedialib.h0
import com.quexin.pickmedialib.i0
import com.quexin.pickmedialib.j0
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.widget.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import mayibms.nfvfnvm.bmscam.R
import org.jetbrains.anko.startActivity

class CameraActivity : BaseActivity() {
    /**
     * Seconds before capture; 0 means the shot is taken at once. The countdown popup sets it to 0,
     * 3, 5 or 10, and takePhotoWithCountdown reads it.
     */
    private var countdownSeconds = 0
    /**
     * Read from the "flag" intent extra in initView; only the value 1 adds
     * BitmapHolder.watermarkBitmap to the sticker view at startup.
     */
    private var launchFlag = 0
    /**
     * 1, 2 and 3 stand for 9:16, 3:4 and 1:1; each applyRatio function compares against its own
     * value and returns early when that ratio is already active.
     */
    private var ratioMode = 1 // currently 9:16
    /**
     * Created once in initView and launched from the album button; launchPickMedia returns
     * silently if it is still null.
     */
    private var pickLauncher: ActivityResultLauncher<i0>? = null
    /**
     * Opens WatermarkEditorActivity; its result is handled by onWatermarkResult, which may add a
     * new sticker.
     */
    private var watermarkLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_camera

    override fun initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // AndroidX expects registerForActivityResult to be called before the activity is started,
        // so both launchers are registered here and only launched later from click handlers.
        watermarkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onWatermarkResult(
                this,
                result
            )
        }
        bindTopButtons()
        pickLauncher = registerForActivityResult(h0()) { p ->
            onPickResult(
                p
            )
        }

        // When XXPermissions.isGranted returns true for CAMERA, the preview starts right away. Otherwise the
        // empty view shows the "permission not granted" message with an authorize button that goes
        // through requestCameraPermissionForPhoto.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            findViewById<QMUIEmptyView>(ViewIds.empty_view).show(false, "", "未授予相机权限，无法使用", "去授权") { v ->
                requestCameraPermissionForPhoto(
                    this,
                    v
                )
            }
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_start).setOnClickListener { v ->
            checkCameraPermission(
                this,
                v
            )
        }

        // A launch with flag 1 starts with the current BitmapHolder.watermarkBitmap already placed
        // as a sticker, the same call that onWatermarkResult makes on RESULT_OK.
        launchFlag = this.intent.getIntExtra("flag", 0)
        this.intent.getStringExtra("img")
        if (launchFlag == 1) {
            com.zero.magicshow.stickers.d_2.a(
                findViewById<StickerView>(ViewIds.sticker_view),
                BitmapDrawable(resources, BitmapHolder.watermarkBitmap)
            )
        }
    }

    /**
     * Runs the same check as initView, so coming back after the user grants the permission
     * elsewhere starts the preview. Calling startCamera again replaces the old camera view,
     * because addCameraView clears fl_camera first.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        }
    }

    /**
     * The engine call is made before super.onDestroy, while cameraView is still attached; nothing
     * happens if the preview was never created.
     */
    override fun onDestroy() {
        if (cameraView != null) {
            cameraView!!.cameraEngine2?.v()
        }
        super.onDestroy()
    }

    /**
     * After stop, resumeCameraEngine runs 200 ms later through the camera view's message queue; it
     * re-checks cameraView, and nothing is posted if there is no view.
     */
    override fun onStop() {
        super.onStop()
        if (cameraView != null) {
            cameraView!!.postDelayed({ resumeCameraEngine(this) }, 200)
        }
    }

    /**
     * Each hide function returns false when its panel was visible and has just been hidden. So one
     * back press closes at most one panel, and the activity only handles back when both panels are
     * already hidden.
     */
    override fun doOnBackPressed() {
        // 有面板打开时，点击 BackPress 优先隐藏面板
        if (!hideWatermarkPanel()) return
        if (!hideFilterPanel()) return
        super.doOnBackPressed()
    }

    private fun bindTopButtons() {
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_close).setOnClickListener { v: View ->
            finishActivity(
                this,
                v
            )
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_album).setOnClickListener { v: View ->
            launchPickMedia(
                this,
                v
            )
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_grid).setOnClickListener { v: View ->
            toggleGridVisibility(
                this,
                v
            )
        }
    }

    private fun finishActivity(activity: CameraActivity, view: View) {
        activity.finish()
    }

    /**
     * The request object is configured with t() before launching; without a registered launcher
     * the click does nothing.
     */
    private fun launchPickMedia(activity: CameraActivity, view: View) {
        val launcher = activity.pickLauncher ?: return
        val request = i0()
        request.t()
        launcher.launch(request)
    }

    /**
     * Toggles the grid overlay image between GONE and VISIBLE. A view that is INVISIBLE counts as
     * not GONE and becomes GONE.
     */
    private fun toggleGridVisibility(activity: CameraActivity, view: View) {
        val img = activity.findViewById<ImageView>(ViewIds.iv_wg)
        img.visibility = if (img.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    private fun onPickResult(result: j0) {
        result.b()
    }

    /**
     * Null until the deferred addCameraView runs after startCamera; each later startCamera
     * replaces it with a new instance.
     */
    private var cameraView: MagicCameraView2? = null

    /**
     * Asks for CAMERA from the empty view's button; on success the callback starts the preview.
     * This mirrors the else branch of checkCameraPermission.
     */
    private fun requestCameraPermissionForPhoto(activity: CameraActivity, view: View) {
        com.quexin.pickmedialib.q0.j_2.e(
            activity.mActivity,
            "手机相机拍照",
            { onPermissionGrantedA(activity) },
            Manifest.permission.CAMERA
        )
    }

    private fun onPermissionGrantedA(activity: CameraActivity) {
        activity.startCamera()
    }

    /**
     * Start button handler: it starts directly when XXPermissions.isGranted passes for CAMERA, and otherwise
     * requests the permission with the same callback path.
     */
    private fun checkCameraPermission(activity: CameraActivity, view: View) {
        if (XXPermissions.isGranted(activity.mContext, Manifest.permission.CAMERA)) {
            activity.startCamera()
        } else {
            com.quexin.pickmedialib.q0.j_2.e(
                activity.mActivity,
                "手机相机拍照",
                { onPermissionGrantedB(activity) },
                Manifest.permission.CAMERA
            )
        }
    }

    private fun onPermissionGrantedB(activity: CameraActivity) {
        activity.startCamera()
    }

    /**
     * Switches the UI from the permission state to the capture state, then binds every capture
     * control. It can run more than once (initView, onRefresh, the start button, the permission
     * callbacks), and each run rebinds the listeners and rebuilds both lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun startCamera() {
        // Hides the start button and shows the photograph button, so capture only becomes
        // available once this method has run.
        findViewById<QMUIEmptyView>(ViewIds.empty_view).hide()
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_start).visibility = View.GONE
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_photograph).visibility = View.VISIBLE

        // The camera view is created in a posted task rather than inline, so cameraView is still
        // null when this method returns, and handlers bound below must tolerate that.
        findViewById<FrameLayout>(ViewIds.fl_camera_container).post { initCameraViewDeferred(this) }

        findViewById<StickerView>(ViewIds.sticker_view).setMyOnTouchListener { event: MotionEvent ->
            onPreviewTouch(
                this,
                event
            )
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).setOnClickListener { v: View ->
            toggleFlash(
                this,
                v
            )
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_ratio).setOnClickListener { v: View ->
            showRatioPopup(
                this,
                v
            )
        }
        findViewById<QMUIAlphaTextView>(ViewIds.qtv_countdown).setOnClickListener { v: View ->
            showCountdownPopup(
                this,
                v
            )
        }
        // When the countdown view's listener fires, it makes the same engine z() call that
        // takePhotoWithCountdown makes when no countdown is set, so the timed and the immediate
        // shot end in one place.
        findViewById<CountdownView>(ViewIds.countdown_view)
            .setListener { stopCountdownEngine(this) }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_camera).setOnClickListener { v: View ->
            onShutterClick(
                this,
                v
            )
        }

        initWatermarkList()
        initFilterList()

        // The photograph button disables itself on tap; only onPhotoTakenOnUi makes it clickable
        // again, which blocks double captures while a shot is pending.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_photograph).setOnClickListener { v: View ->
            takePhotoWithCountdown(
                this,
                v
            )
        }
    }

    /**
     * Only ACTION_DOWN is handled. Focus is skipped while a sticker is selected, so moving a
     * sticker does not refocus, but both panels are hidden on every down event either way.
     */
    private fun onPreviewTouch(activity: CameraActivity, event: MotionEvent) {
        // 对焦
        if (event.action == MotionEvent.ACTION_DOWN) {
            // 有贴纸被选中时不对焦
            if (null == activity.findViewById<StickerView>(ViewIds.sticker_view).currentSticker) {
                val focusView = activity.findViewById<CameraFocusView>(ViewIds.focus_view)
                focusView.p(event.x, event.y)
                if (cameraView != null) {
                    val engine = cameraView!!.cameraEngine2
                    // The engine receives the focus view's size and the touch point, both in the
                    // sticker view's event coordinates; when it calls back, onFocusFinished calls
                    // m() on the focus indicator.
                    engine?.l(
                        activity.findViewById<CameraFocusView>(ViewIds.focus_view).width,
                        activity.findViewById<CameraFocusView>(ViewIds.focus_view).height,
                        event.x,
                        event.y
                    ) {
                        onFocusFinished(
                            this
                        )
                    }
                }
            }
            // 隐藏滤镜栏和水印栏
            activity.hideFilterPanel()
            activity.hideWatermarkPanel()
        }
    }

    private fun onFocusFinished(activity: CameraActivity) {
        activity.findViewById<CameraFocusView>(ViewIds.focus_view).m()
    }

    /**
     * The button's selected state is whatever engine y() returns for the requested opposite state,
     * and false when there is no view or engine. Example: while unselected, y(true) is called; if
     * it returns true, the button becomes selected and shows camera_fun_flash, otherwise
     * camera_fun_flash_f.
     */
    private fun toggleFlash(activity: CameraActivity, view: View) {
        // 隐藏滤镜栏和水印栏
        activity.hideFilterPanel()
        activity.hideWatermarkPanel()

        val flashButton = activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash)
        flashButton.isSelected = if (cameraView != null) {
            val engine = cameraView!!.cameraEngine2
            engine?.y(!activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected)
                ?: false
        } else false
        // Reads the value just assigned, so the icon follows the engine's answer rather than the
        // requested state.
        val selected = activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).setImageResource(
            if (selected) R.mipmap.camera_fun_flash else R.mipmap.camera_fun_flash_f
        )
    }

    private fun showRatioPopup(activity: CameraActivity, view: View) {
        // 显示比例选框
        activity.showRatioPopupWithColor()
    }

    private fun resumeCameraEngine(activity: CameraActivity) {
        if (activity.cameraView != null) {
            activity.cameraView!!.cameraEngine2?.u()
        }
    }

    private fun stopCountdownEngine(activity: CameraActivity) {
        if (activity.cameraView != null) {
            activity.cameraView!!.cameraEngine2?.z()
        }
    }

    private fun showCountdownPopup(activity: CameraActivity, view: View) {
        // 显示定时器菜单
        activity.showCountdownPopupMenu()
    }

    /**
     * With the flash selected, performClick runs toggleFlash, which also hides both panels and
     * asks the engine to switch the flash the other way. Without the flash, the panels are hidden
     * directly. Either way cameraView.v() runs afterwards if a view exists.
     */
    private fun onShutterClick(activity: CameraActivity, view: View) {
        if (activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected) {
            // 闪光灯打开时，点击后先关闭闪光灯
            activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).performClick()
        } else {
            // 隐藏滤镜栏和水印栏
            activity.hideFilterPanel()
            activity.hideWatermarkPanel()
        }
        if (cameraView != null) {
            cameraView!!.v()
        }
    }

    /**
     * The photograph button stays unclickable until onPhotoTakenOnUi resets it. If the capture
     * callback never arrives, the button stays disabled.
     */
    private fun takePhotoWithCountdown(activity: CameraActivity, view: View) {
        // 拍照
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_photograph).isClickable = false
        // A non-zero value, for example 5, is passed to CountdownView.m, and the capture is left
        // to the countdown listener bound in startCamera.
        if (activity.countdownSeconds != 0) {
            // 倒计时
            activity.findViewById<CountdownView>(ViewIds.countdown_view)
                .m(activity.countdownSeconds)
        } else {
            // 无倒计时
            cameraView?.cameraEngine2?.z()
        }
    }

    /**
     * Binds the watermark button and fills rv_watermark as a 2-column grid, with QMUIDisplayHelper.dp2px(mActivity,
     * 10) used for both spacing arguments of the decoration.
     */
    private fun initWatermarkList() {
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_watermark).setOnClickListener { v: View ->
            toggleWatermarkPanel(
                this,
                v
            )
        }

        val adapter = WatermarkTypeAdapter()
        adapter.setOnItemClickListener { a, v, p -> onWatermarkSelected(this, a, v, p) }
        findViewById<RecyclerView>(ViewIds.rv_watermark).layoutManager =
            GridLayoutManager(mContext, 2)
        findViewById<RecyclerView>(ViewIds.rv_watermark).addItemDecoration(
            GridSpaceItemDecoration(
                2,
                QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)
            )
        )
        findViewById<RecyclerView>(ViewIds.rv_watermark).adapter = adapter
    }

    /**
     * Hiding the filter panel before showing the watermark panel keeps at most one of the two
     * open; toggleFilterPanel does the reverse.
     */
    private fun toggleWatermarkPanel(activity: CameraActivity, view: View) {
        activity.hidePanelTopToBottom(findViewById<LinearLayout>(ViewIds.ll_filter))
        activity.showPanelBottomToTop(findViewById<LinearLayout>(ViewIds.ll_watermark))
    }

    /**
     * The grid position is sent as the "type" extra. The editor's outcome comes back through
     * watermarkLauncher, and the click is ignored if the launcher is missing.
     */
    private fun onWatermarkSelected(
        activity: CameraActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val intent = Intent(activity, WatermarkEditorActivity::class.java)
        intent.putExtra("type", position)
        val launcher = activity.watermarkLauncher ?: return
        launcher.launch(intent)
    }

    /**
     * Returns true when the panel was already hidden and false when this call hid it;
     * doOnBackPressed relies on that meaning.
     */
    private fun hideWatermarkPanel(): Boolean {
        val res = !findViewById<LinearLayout>(ViewIds.ll_watermark).isVisible
        if (!res) hidePanelTopToBottom(findViewById<LinearLayout>(ViewIds.ll_watermark))
        return res
    }

    /**
     * The panel is hidden whatever the result. Only RESULT_OK adds BitmapHolder.watermarkBitmap,
     * as read at that moment, to the sticker view.
     */
    private fun onWatermarkResult(activity: CameraActivity, result: ActivityResult) {
        activity.hidePanelTopToBottom(findViewById<LinearLayout>(ViewIds.ll_watermark))
        if (result.resultCode == Activity.RESULT_OK) {
            com.zero.magicshow.stickers.d_2.a(
                activity.findViewById<StickerView>(ViewIds.sticker_view),
                BitmapDrawable(activity.resources, BitmapHolder.watermarkBitmap)
            )
        }
    }

    /**
     * Builds a horizontal list from FILTER_TYPES; each tap goes through onFilterSelected with the
     * same adapter.
     */
    private fun initFilterList() {
        val list = CameraFilters.FILTER_TYPES.asList()
        val adapter =
            FilterAdapter(list)
        adapter.setOnItemClickListener { a, v, p -> onFilterSelected(adapter, this, a, v, p) }
        findViewById<RecyclerView>(ViewIds.rv_filter).setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        findViewById<RecyclerView>(ViewIds.rv_filter).adapter = adapter
        // The cast assumes the RecyclerView's default animator. Turning change animations off
        // means item refreshes redraw without the cross-fade.
        val itemAnimator = findViewById<RecyclerView>(ViewIds.rv_filter).itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        findViewById<QMUIAlphaTextView>(ViewIds.qtv_filter).setOnClickListener { v: View ->
            toggleFilterPanel(
                this,
                v
            )
        }
    }

    /**
     * Hides the watermark panel first so that only the filter panel ends up open.
     */
    private fun toggleFilterPanel(activity: CameraActivity, view: View) {
        activity.hidePanelTopToBottom(findViewById<LinearLayout>(ViewIds.ll_watermark))
        activity.showPanelBottomToTop(findViewById<LinearLayout>(ViewIds.ll_filter))
    }

    /**
     * When adapter.selectPosition returns false for the position, nothing more happens. Otherwise
     * adapter.getItem(position) is passed to setFilter, and only if the camera view exists.
     */
    private fun onFilterSelected(
        adapter: FilterAdapter,
        activity: CameraActivity,
        a: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!adapter.selectPosition(position)) return
        if (activity.cameraView != null) {
            activity.cameraView!!.setFilter(adapter.getItem(position))
        }
    }

    /**
     * Same return meaning as hideWatermarkPanel: true means the panel was already hidden and no
     * animation ran.
     */
    private fun hideFilterPanel(): Boolean {
        val panel = findViewById<LinearLayout>(ViewIds.ll_filter)
        val visible = panel.isVisible
        if (visible) hidePanelTopToBottom(panel)
        return !visible
    }

    /**
     * Clearing fl_camera first means repeated calls leave one preview instead of stacking
     * surfaces.
     */
    private fun addCameraView() {
        findViewById<FrameLayout>(ViewIds.fl_camera).removeAllViews()
        cameraView = MagicCameraView2(this)
        cameraView?.setZOrderOnTop(false)
        if (cameraView != null) {
            // The photo callback is attached before the view is added, so a capture started right
            // after creation still reaches onTakePhotoCallback.
            cameraView!!.setTakePhotoListener { bitmap -> onTakePhotoCallback(this, bitmap) }
        }
        findViewById<FrameLayout>(ViewIds.fl_camera).addView(cameraView)
    }

    private fun initCameraViewDeferred(activity: CameraActivity) {
        activity.addCameraView()
    }

    /**
     * Whatever thread the engine calls back on, runOnUiThread makes sure the view updates in
     * onPhotoTakenOnUi run on the main thread.
     */
    private fun onTakePhotoCallback(activity: CameraActivity, bitmap: Bitmap) {
        activity.runOnUiThread { onPhotoTakenOnUi(activity, bitmap) }
    }

    /**
     * Resets the flash button to off, re-enables the photograph button, and freezes the stickers
     * while the photo is composed.
     */
    private fun onPhotoTakenOnUi(activity: CameraActivity, bitmap: Bitmap) {
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected = false
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash)
            .setImageResource(R.mipmap.camera_fun_flash_f)

        activity.findViewById<StickerView>(ViewIds.sticker_view).setLocked(true)
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_photograph).isClickable = true
        // The photo is combined with the sticker view's k() result and stored in the shared
        // BitmapHolder.photoBitmap before PhotoActivity is started.
        BitmapHolder.photoBitmap = b0.a(
            bitmap,
            activity.findViewById<StickerView>(ViewIds.sticker_view).k()
        )
        // After 1000 ms the sticker view is unlocked and u() is called on it, even though
        // PhotoActivity is already in front by then.
        activity.findViewById<StickerView>(ViewIds.sticker_view)
            .postDelayed({ resetSticker(activity) }, 1000)
        activity.startActivity<PhotoActivity>()
    }

    private fun resetSticker(activity: CameraActivity) {
        activity.findViewById<StickerView>(ViewIds.sticker_view).setLocked(false)
        activity.findViewById<StickerView>(ViewIds.sticker_view).u()
    }

    /**
     * Both panels are closed before the popup opens. The popup lists 9:16, 3:4 and 1:1 in that
     * order, each entry with its own icon and handler, and is anchored to qib_ratio.
     */
    private fun showRatioPopupWithColor() {
        hideFilterPanel()
        hideWatermarkPanel()
        val popup = QMUIPopups.quickAction(
            this,
            QMUIDisplayHelper.dp2px(this, 50),
            QMUIDisplayHelper.dp2px(this, 70)
        ) as QMUIQuickAction
        // This popup uses white, while the countdown popup uses #80000000 and does not call J.
        popup.bgColor(Color.parseColor("#ffffff"))
        popup.borderColor(Color.parseColor("#ffffff"))
        popup.radius(QMUIDisplayHelper.dp2px(this, 5))
        popup.skinManager(QMUISkinManager.defaultInstance(this))

        popup.edgeProtection(QMUIDisplayHelper.dp2px(this, 10))
            .shadow(false)
            .arrow(false)

        var action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_size1)
        action.text("9:16")
        action.onClick { activity, action, position -> applyRatio916(this, activity, action, position) }
        popup.addAction(action)
        action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_size2)
        action.text("3:4")
        action.onClick { activity, action, position -> applyRatio34(this, activity, action, position) }
        popup.addAction(action)
        action =
            QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_size3)
        action.text("1:1")
        action.onClick { activity, action, position -> applyRatio11(this, activity, action, position) }
        popup.addAction(action)
        popup.show(findViewById<QMUIAlphaImageButton>(ViewIds.qib_ratio))
    }

    /**
     * Every ratio handler calls action.dismiss() before its early return, so that call happens even when
     * the chosen ratio is already active.
     */
    private fun applyRatio916(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.ratioMode == 1) return
        activity.ratioMode = 1
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_ratio)
            .setImageResource(R.mipmap.camera_fun_size1)
        // 1.7777778f is 16/9, the long side over the short side for 9:16; 3:4 passes 4/3 and 1:1
        // passes 1.0.
        activity.cameraView?.setRatio(1.7777778f)
        val params =
            activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).getLayoutParams() as ConstraintLayout.LayoutParams
        // The label string goes into the container's constraint params. 9:16 sets k to -1, while
        // 3:4 and 1:1 set it to 0, and the params are written back so the container is laid out
        // again.
        params.dimensionRatio = "9:16"
        params.topToTop = 0
        params.bottomToBottom = -1
        activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).setLayoutParams(params)
    }

    /**
     * Same steps as applyRatio916 with mode 2, icon camera_fun_size2 and the "3:4" label.
     */
    private fun applyRatio34(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.ratioMode == 2) return
        activity.ratioMode = 2
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_ratio)
            .setImageResource(R.mipmap.camera_fun_size2)
        activity.cameraView?.setRatio(1.3333334f)
        val params =
            activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "3:4"
        params.topToTop = 0
        params.bottomToBottom = 0
        activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).layoutParams = params
    }

    /**
     * Same steps with mode 3, icon camera_fun_size3 and a ratio of 1.0f.
     */
    private fun applyRatio11(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.ratioMode == 3) return
        activity.ratioMode = 3
        activity.findViewById<QMUIAlphaImageButton>(ViewIds.qib_ratio)
            .setImageResource(R.mipmap.camera_fun_size3)
        activity.cameraView?.setRatio(1.0f)
        val params =
            activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "1:1"
        params.topToTop = 0
        params.bottomToBottom = 0
        activity.findViewById<FrameLayout>(ViewIds.fl_camera_container).layoutParams = params
    }

    /**
     * Closes both panels and anchors a four-entry popup (0s, 3s, 5s, 10s) to qtv_countdown. Each
     * handler sets countdownSeconds and the countdown view text.
     */
    private fun showCountdownPopupMenu() {
        hideFilterPanel()
        hideWatermarkPanel()
        val popup = QMUIPopups.quickAction(
            this, QMUIDisplayHelper.dp2px(this, 50),
            QMUIDisplayHelper.dp2px(this, 70)
        ) as QMUIQuickAction
        popup.bgColor(Color.parseColor("#80000000"))
        popup.borderColor(Color.parseColor("#80000000"))
        popup.radius(QMUIDisplayHelper.dp2px(this, 5))
        popup.skinManager(QMUISkinManager.defaultInstance(this))

        popup.shadow(false)
            .arrow(false)

        // Each entry gets a fresh QMUIQuickAction.Action object; the var is only reused as a name.
        var action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_countdown1)
        action.text("0s")
        action.onClick { activity, action, position -> applyCountdownOff(this, activity, action, position) }
        popup.addAction(action)
        action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_countdown2)
        action.text("3s")
        action.onClick { activity, action, position -> applyCountdown3s(this, activity, action, position) }
        popup.addAction(action)
        action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_countdown3)
        action.text("5s")
        action.onClick { activity, action, position -> applyCountdown5s(this, activity, action, position) }
        popup.addAction(action)
        action = QMUIQuickAction.Action()
        action.icon(R.mipmap.camera_fun_countdown4)
        action.text("10s")
        action.onClick { activity, action, position ->
            applyCountdown10s(
                this,
                activity,
                action,
                position
            )
        }
        popup.addAction(action)
        popup.show(findViewById<QMUIAlphaTextView>(ViewIds.qtv_countdown))
    }

    /**
     * Choosing 0s clears the countdown view's text instead of showing "0".
     */
    private fun applyCountdownOff(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        // A repeated choice returns after action.dismiss(), so the text is only rewritten when the value
        // changes.
        if (activity.countdownSeconds == 0) return
        activity.countdownSeconds = 0
        activity.findViewById<CountdownView>(ViewIds.countdown_view).text = ""
    }

    /**
     * Sets 3 and shows it as "3" on the countdown view; the 5s and 10s handlers follow the same
     * pattern.
     */
    private fun applyCountdown3s(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.countdownSeconds == 3) return
        activity.countdownSeconds = 3
        activity.findViewById<CountdownView>(ViewIds.countdown_view)
            .text = Integer.toString(activity.countdownSeconds)
    }

    private fun applyCountdown5s(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.countdownSeconds == 5) return
        activity.countdownSeconds = 5
        activity.findViewById<CountdownView>(ViewIds.countdown_view)
            .text = Integer.toString(activity.countdownSeconds)
    }

    private fun applyCountdown10s(
        activity: CameraActivity,
        action: QMUIQuickAction,
        item: QMUIQuickAction.Action,
        position: Int
    ) {
        action.dismiss()
        if (activity.countdownSeconds == 10) return
        activity.countdownSeconds = 10
        activity.findViewById<CountdownView>(ViewIds.countdown_view)
            .text = Integer.toString(activity.countdownSeconds)
    }

    /**
     * Panel slide-in using QMUIDirection.BOTTOM_TO_TOP; hidePanelTopToBottom is its counterpart and is
     * called with null-safe View? arguments from every panel path.
     */
    private fun showPanelBottomToTop(panel: View?) {
        QMUIViewHelper.slideIn(
            panel, 200,
            null,
            true, QMUIDirection.BOTTOM_TO_TOP
        )
    }

    /**
     * Used by both hide functions, both toggle functions and onWatermarkResult, with
     * QMUIDirection.TOP_TO_BOTTOM as the direction.
     */
    private fun hidePanelTopToBottom(panel: View?) {
        QMUIViewHelper.slideOut(
            panel, 200,
            null,
            true, QMUIDirection.TOP_TO_BOTTOM
        )
    }
}
