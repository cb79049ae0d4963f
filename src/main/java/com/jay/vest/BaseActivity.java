/*
 * Fetches advertisement entries for an app id over HTTP and decides between showing them and
 * moving on. judgeAdBanner and judgeAd send the same GET request with OkHttp and parse the JSON
 * reply into Adjson with Gson. Entries whose title contains a keyword fill the parallel lists
 * imageUrl and jumpUrl, and then showImage is posted to the UI thread. Every other outcome (parse
 * failure, non-200 code, empty data, no matching title) calls skipActivity, and a network failure
 * reaches it after a one-second delay. Subclasses fill in the hooks showImage and skipActivity and
 * may call goToWeb to open a link.
 */
package com.jay.vest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.jay.vest.banner.layoutmanager.Adjson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";
    /**
     * Image links of matching entries; index i pairs with jumpUrl index i because both lists are
     * appended in the same loop step. Neither list is ever cleared, so a second request appends
     * after the results of the first.
     */
    public ArrayList<String> imageUrl = new ArrayList<>();
    public ArrayList<String> jumpUrl = new ArrayList<>();
    /**
     * VEST_ID and the two suffixes are pieces a subclass joins around its own text, as
     * SplashActivity does with the app name.
     */
    public static final String VEST_ID = "Jay_";
    public static final String VEST_ID_N = "_001";
    public static final String VEST_ID_N_002 = "_002";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 请求广告信息，标题含 "banner" 的条目作为轮播图展示，否则跳转;
     */
    public void judgeAdBanner(String appid) {
        // The base address comes from the vest.server system property, falling back to the literal
        // default, and the app id becomes the last path segment, so appid 42 gives
        // <base>/api/getadvertisementinfo/42.
        String url = System.getProperty("vest.server", "http://203.0.113.1:8282") + "/api/getadvertisementinfo/" + appid;
        //创建一个Okkhttp的对象。
        final OkHttpClient okHttpClient = new OkHttpClient();
        //创建一个Request
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue runs the request off the calling thread, so this method returns at once and both
        // callbacks below run on an OkHttp worker thread.
        Call call = okHttpClient.newCall(request);
        //加入队列 异步操作
        call.enqueue(new okhttp3.Callback() {
            //请求错误回调方法
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: judgeAd=");
                // Network errors go through jump, which waits one second on a new thread, while
                // the other failure branches call skipActivity at once.
                jump();
            }

            //请求成功回调方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read outside the try, so an IOException while reading it goes to
                // OkHttp and neither showImage nor skipActivity runs for that response.
                String result = response.body().string();
                Log.d(TAG, "onResponse: judgeAd= " + result);
                try {
                    // 把json解析成json对象
                    Adjson adjson = new Gson().fromJson(result, Adjson.class);
                    // Gson returns null for an empty body, which is routed to skipActivity here;
                    // malformed JSON throws instead and lands in the catch below.
                    if (adjson == null) {
                        skipActivity();
                    } else {
                        if (adjson.getCode() == 200) {
                            boolean hasAd = false;
                            ArrayList<Adjson.DataBean> data = adjson.getData();
                            if (data != null && data.size() > 0) {
                                for (Adjson.DataBean dataBean : data) {
                                    String title = dataBean.getTitle();
                                    // A null title throws here and is handled by the catch, which
                                    // calls skipActivity. The check is a case-sensitive substring
                                    // match, so a title of "Banner" does not count.
                                    if (title.contains("banner")) {
                                        imageUrl.add(dataBean.getImageurl());
                                        jumpUrl.add(dataBean.getJumpurl());
                                        hasAd = true;
                                    }
                                }
                                if (hasAd) {
                                    // Only showImage is moved to the UI thread; skipActivity is
                                    // called directly on the worker thread in every other branch.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showImage();
                                        }
                                    });

                                } else {
                                    skipActivity();
                                }
                            } else {
                                skipActivity();
                            }
                        } else {
                            skipActivity();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any runtime error in parsing or in the loop still ends in skipActivity, so a
                    // bad response is never left without a next step.
                    skipActivity();
                }
            }
        });
    }

    /**
     * Empty hook, reached on the UI thread once at least one entry matched; overrides read
     * imageUrl and jumpUrl here.
     */
    public void showImage() {

    }

    /**
     * 请求广告信息，标题含 "广告" 的条目作为轮播图展示，否则跳转;
     */
    public void judgeAd(String appid) {
        // Same request, parsing and branching as judgeAdBanner; only the title keyword tested
        // below differs.
        String url = System.getProperty("vest.server", "http://203.0.113.1:8282") + "/api/getadvertisementinfo/" + appid;
        //创建一个Okkhttp的对象。
        final OkHttpClient okHttpClient = new OkHttpClient();
        //创建一个Request
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        //加入队列 异步操作
        call.enqueue(new okhttp3.Callback() {
            //请求错误回调方法
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: judgeAd=");
                jump();
            }

            //请求成功回调方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.d(TAG, "onResponse: judgeAd= " + result);
                try {
                    // 把json解析成json对象
                    Adjson adjson = new Gson().fromJson(result, Adjson.class);
                    if (adjson == null) {
                        skipActivity();
                    } else {
                        if (adjson.getCode() == 200) {
                            boolean hasAd = false;
                            ArrayList<Adjson.DataBean> data = adjson.getData();
                            if (data != null && data.size() > 0) {
                                for (Adjson.DataBean dataBean : data) {
                                    String title = dataBean.getTitle();
                                    if (title.contains("广告")) {
                                        imageUrl.add(dataBean.getImageurl());
                                        jumpUrl.add(dataBean.getJumpurl());
                                        hasAd = true;
                                    }
                                }
                                if (hasAd) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showImage();
                                        }
                                    });

                                } else {
                                    skipActivity();
                                }
                            } else {
                                skipActivity();
                            }
                        } else {
                            skipActivity();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    skipActivity();
                }
            }
        });
    }

    public void goToWeb(String url) {
        // A null link does nothing; otherwise LibWelcomeActivity is started with the link under
        // the "url" extra.
        if (url != null) {
            Intent intent = new Intent(this, LibWelcomeActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Empty hook reached on every path that does not show images, usually from a background
     * thread; overrides put their navigation here.
     */
    public void skipActivity() {

    }

    private void jump() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Being in finally, skipActivity runs even when the sleep is interrupted, so
                    // the failure path always moves on after about one second at most.
                    skipActivity();
                }
            }
        });
        thread.start();
    }


}
