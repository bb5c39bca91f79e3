/*
 * Shows a home screen with a banner ad, a row of five category tabs and a two-column article grid.
 * Choosing a category reloads every article from TourismDao on the loader thread, then shows a fixed
 * block of twelve on the UI thread. Choosing an article only stores it and asks for an
 * interstitial ad. When onFragmentReady runs, the stored article's HTML gets every img src
 * replaced by the article's own img value, the article is opened in DetailArticleActivity, and the
 * field is cleared. The selectedArticle field therefore carries the choice from the tap until that
 * callback.
 */
package fenririo.zhsg.cbdvc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fenririo.zhsg.cbdvc.activity.DetailArticleActivity;
import fenririo.zhsg.cbdvc.ad.AdFragment;
import app.adapter.ArticleAdapter;
import app.adapter.HomeTypeAdapter;
import app.data.TourismDao;
import app.decoration.GridSpaceItemDecoration;
import fenririo.zhsg.cbdvc.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mayibms.nfvfnvm.bmscam.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * There are five labels, matching the five cases in showPage. The tapped index is used
     * directly as the page number.
     */
    private String[] categories = {
            "热门", "活动", "打卡", "地点", "出行"
    };

    private HomeTypeAdapter categoryAdapter;
    private ArticleAdapter articleAdapter;
    private List<DataModel> articles;

    private DataModel selectedArticle;

    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        loadBannerAd(flFeed);
        // Five columns let all five category labels fit on a single row.
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        categoryAdapter = new HomeTypeAdapter(Arrays.asList(categories));
        checkList.setAdapter(categoryAdapter);
        // The lambda passes the adapter, view and tapped position on to selectCategory.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> selectCategory(adapter, view, position));

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(
                2,
                QMUIDisplayHelper.dp2px(activity, 13),
                QMUIDisplayHelper.dp2px(activity, 12)
        ));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> selectArticle(adapter, view, position));

        // Category 0 is loaded at start-up, so the first twelve articles appear before any tap.
        loadPageAsync(0);
    }

    private void selectCategory(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        categoryAdapter.selectPosition(position);
        loadPageAsync(position);
    }

    private void selectArticle(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The article is only remembered here. openArticle uses it later, from onFragmentReady.
        selectedArticle = articleAdapter.getItem(position);
        showInterstitialAd();
    }

    private void showPage(int position) {
        switch (position) {
            case 0:
                // Page p shows articles p*12 through p*12+11, so position 3 shows indices 36 to
                // 47. The list needs at least 60 entries, or subList throws on the UI thread.
                // Positions outside 0 to 4 leave the grid unchanged.
                articleAdapter.setList(articles.subList(0, 12));
                break;
            case 1:
                articleAdapter.setList(articles.subList(12, 24));
                break;
            case 2:
                articleAdapter.setList(articles.subList(24, 36));
                break;
            case 3:
                articleAdapter.setList(articles.subList(36, 48));
                break;
            case 4:
                articleAdapter.setList(articles.subList(48, 60));
                break;
        }
    }

    private void loadPage(int position) {
        // This runs on the loader thread. articles is written here and read in showPage only after the
        // post to the UI thread.
        articles = TourismDao.queryTourism();
        activity.runOnUiThread(() -> showPage(position));
    }

    private void loadPageAsync(int position) {
        // One loader thread runs the loads in the order of the taps, so with quick taps the page
        // shown last is the one tapped last.
        loader.submit(() -> loadPage(position));
    }

    @Override
    public void onDestroy() {
        loader.shutdown();
        super.onDestroy();
    }

    private void openArticle() {
        if (selectedArticle != null) {
            String updatedContent = replaceImageSrc(selectedArticle.content, selectedArticle.img);
            // The rewritten HTML is stored back into the selected DataModel before that DataModel
            // is passed to the detail screen.
            selectedArticle.content = updatedContent;
            DetailArticleActivity.start2(context, selectedArticle);
            // Clearing the field keeps a later onFragmentReady from opening the same article
            // again.
            selectedArticle = null;
        }
    }

    // 将html中所有img的src替换为newSrc
    private String replaceImageSrc(String html, String newSrc) {
        // A null or empty replacement returns the input unchanged. For example, an article with an
        // empty img keeps its original image sources.
        if (html == null || newSrc == null || newSrc.isEmpty()) {
            return html;
        }

        try {
            // Jsoup.parse wraps a fragment in html, head and body elements, so doc.html() returns
            // a full document even when the input was a fragment.
            Document doc = Jsoup.parse(html);
            Elements imgElements = doc.select("img");

            for (Element imgElement : imgElements) {
                imgElement.attr("src", newSrc);
            }

            return doc.html();
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse failure the original HTML is shown instead of failing to open the
            // article.
            return html;
        }
    }

    @Override
    protected void onFragmentReady() {
        // Posting to flFeed runs openArticle later, from the view's message queue, on the UI
        // thread.
        flFeed.post(() -> {
            openArticle();
        });
    }
}
