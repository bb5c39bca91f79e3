/*
 * Shows an article in a web view after cutting it down with Jsoup. The content comes from one of
 * two intent extras. A DataModel under "model" carries HTML directly, while an ArticleModel under
 * "articleModel" names an asset file that readAssetText reads. loadHtml prunes the HTML on a
 * worker thread, then posts back to the UI thread to close the loading dialog and either load the
 * result or show a failure tip. start2 is the launcher here, and it sets only the "model" extra.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import fenririo.zhsg.cbdvc.App;
import fenririo.zhsg.cbdvc.ad.BaseActivity;
import fenririo.zhsg.cbdvc.entity.ArticleModel;
import fenririo.zhsg.cbdvc.entity.DataModel;
import fenririo.zhsg.cbdvc.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import mayibms.nfvfnvm.bmscam.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailArticleActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    private DataModel dataModel;
    private ArticleModel articleModel;

    @Override
    protected int getLayoutId() {
        // The screen reuses the privacy layout, which therefore has to contain the topBar and
        // webView ids that the binding looks up.
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The two extras are checked independently, so an intent that carries both starts two
        // loadHtml threads.
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.title);
            loadHtml(dataModel.content);
        }
        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (articleModel != null) {
            topBar.setTitle(articleModel.title);
            loadHtml(readAssetText(articleModel.filePath));
        }
    }

    // Strips headers, images and link targets from the article before showing it.
    private void loadHtml(final String html2) {
        // The loading dialog is shown before the thread starts and is dismissed only inside the
        // posted runnables, on both the success path and the failure path.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html2);
                    Elements divs = doc.select("div.header");
                    for (Element e : divs) {
                        e.remove();
                    }
                    // img.header-image is handled before the blanket img removal so that its
                    // parent container is removed with it; in the other order only the bare images
                    // would go.
                    Elements img = doc.select("img.header-image");
                    for (Element e : img) {
                        // parent() can be null for an element with no parent, hence the check
                        // before removing the wrapper.
                        if (e.parent() != null) {
                            e.parent().remove();
                        }
                    }
                    Elements opusPara = doc.select("div.opus-para-pic");
                    for (Element e : opusPara) {
                        e.remove();
                    }
                    Elements bImg = doc.select("div.b-img");
                    for (Element e : bImg) {
                        e.remove();
                    }
                    Elements elements = doc.getElementsByTag("img");
                    for (Element e : elements) {
                        e.remove();
                    }

                    // This matches any element whose inline style contains the substring, and the
                    // whole element is removed with its children, not just the style.
                    Elements backgroundImage = doc.select("[style*=\"background-image\"]");
                    for (Element e : backgroundImage) {
                        e.remove();
                    }
                    Elements picture = doc.select("picture");
                    for (Element e : picture) {
                        e.remove();
                    }
                    Elements ssp = doc.select("source");
                    for (Element e : ssp) {
                        e.remove();
                    }
                    // Links keep their text but lose href, so a tap inside the web view has no
                    // target to follow.
                    Elements imgAs = doc.getElementsByTag("a");
                    for (Element e : imgAs) {
                        e.removeAttr("href");
                    }
                    Elements articleIntro = doc.getElementsByClass("reply-read");
                    // Jsoup returns an empty Elements rather than null when nothing matches, and
                    // remove() on an empty collection changes nothing.
                    if (articleIntro != null) {
                        articleIntro.remove();
                    }
                    final String s = doc.html();
                    // post queues the runnable on the UI thread, which the dialog and WebView
                    // calls need; this worker thread must not touch those views directly.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // With a null base URL, relative links and resources in the HTML have
                            // no base to resolve against.
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Reads an asset with the platform default charset and joins the lines with no separator,
     * because readLine drops the line breaks; for example, "<p>a" and "b</p>" become "<p>ab</p>".
     * Any failure is printed and null is returned, which loadHtml shows as its failure tip.
     */
    public static String readAssetText(String fileName) {
        StringBuffer buffer = new StringBuffer();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(App.getContext()
                    .getAssets().open(fileName)))) {
            String line = null;
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buffer.toString();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only "model" is set, so the opened screen takes the DataModel branch in initView.
     */
    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailArticleActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
