/*
 * View ids that the screens look up by name; each is the id aapt gives in R.
 */
package fenririo.zhsg.cbdvc;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Each constant holds the same int as the R.id entry of the same name, so findViewById with either
 * finds the same view. Renaming a constant here does not rename the id in the layouts, which still
 * declare it under its R name. The entries are sorted by character code, upper-case letters before
 * the underscore, so etSearch comes before et_content; keep new ids in that order.
 */
public final class ViewIds {
    /**
     * These container ids are where banners would go. The ad base classes shown leave loadBannerAd
     * empty, so such a view receives no banner from them.
     */
    public static final int adBottomContainer = R.id.adBottomContainer;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerView = R.id.bannerView;
    public static final int btnBack = R.id.btnBack;
    public static final int btnClose = R.id.btnClose;
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int btnSave = R.id.btnSave;
    public static final int btnShare = R.id.btnShare;
    public static final int btnToggleList = R.id.btnToggleList;
    public static final int clear = R.id.clear;
    public static final int copy = R.id.copy;
    public static final int countdown_view = R.id.countdown_view;
    public static final int empty_view = R.id.empty_view;
    public static final int etSearch = R.id.etSearch;
    public static final int et_content = R.id.et_content;
    public static final int et_dictionary = R.id.et_dictionary;
    public static final int fl_camera = R.id.fl_camera;
    public static final int fl_camera_container = R.id.fl_camera_container;
    public static final int focus_view = R.id.focus_view;
    public static final int fromLang = R.id.fromLang;
    public static final int fun = R.id.fun;
    public static final int inputText = R.id.inputText;
    public static final int iv_wg = R.id.iv_wg;
    public static final int ll_filter = R.id.ll_filter;
    public static final int ll_watermark = R.id.ll_watermark;
    public static final int luck = R.id.luck;
    public static final int mapView = R.id.mapView;
    public static final int photoView = R.id.photoView;
    public static final int progressBar = R.id.progressBar;
    /**
     * The qib_ ids follow each other in sorted order too, from album to watermark, like the rest
     * of the list.
     */
    public static final int qib_album = R.id.qib_album;
    public static final int qib_back = R.id.qib_back;
    public static final int qib_camera = R.id.qib_camera;
    public static final int qib_close = R.id.qib_close;
    public static final int qib_flash = R.id.qib_flash;
    public static final int qib_grid = R.id.qib_grid;
    public static final int qib_photograph = R.id.qib_photograph;
    public static final int qib_ratio = R.id.qib_ratio;
    public static final int qib_save = R.id.qib_save;
    public static final int qib_start = R.id.qib_start;
    public static final int qib_watermark = R.id.qib_watermark;
    public static final int qtv_countdown = R.id.qtv_countdown;
    public static final int qtv_filter = R.id.qtv_filter;
    public static final int recyclerView = R.id.recyclerView;
    public static final int resultText = R.id.resultText;
    public static final int rv_filter = R.id.rv_filter;
    public static final int rv_watermark = R.id.rv_watermark;
    public static final int share = R.id.share;
    public static final int sticker_view = R.id.sticker_view;
    public static final int swap = R.id.swap;
    public static final int toLang = R.id.toLang;
    /**
     * topBar is the same id that IcpActivity looks up directly and that
     * FeedbackActivity_ViewBinding binds to its topBar field.
     */
    public static final int topBar = R.id.topBar;
    public static final int turntable = R.id.turntable;
    public static final int tvAddress = R.id.tvAddress;
    public static final int tv_detail = R.id.tv_detail;
    public static final int tv_word = R.id.tv_word;
}
