/*
 * Shows a full-screen splash ad: a white RelativeLayout with a stretched image and a translucent
 * button near the bottom. Once the image arrives, an ad badge and a skip label are added. The
 * constructor builds the fixed views and starts the load through ImageFetcher. Success posts
 * countdownRunnable on a main-looper handler, while a failure or a null bitmap reports AdError
 * 20007. The SplashEventListener receives onAdClicked from the button, and onAdClosed from the
 * skip label or from the countdown reaching zero. Either click first removes the pending tick, so
 * the countdown cannot fire onAdClosed afterwards.
 */
package com.fenvezo.polyunion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvezo.ads.union.resloader.image.ImageNetworkError;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SplashAdView extends RelativeLayout {

    private AdImageView adImage;
    private String imageUrl;
    private Button jumpButton;
    private ImageView adIcon;
    private TextView skipText;
    /**
     * Public flag read by the image callbacks, addAdIcon and addSkipText, which skip their work
     * once it is true. This class never sets it.
     */
    public boolean destroyed = false;
    /**
     * Bound to the main looper, so countdown ticks touch skipText on the UI thread whichever
     * thread the load callback uses.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    private Context context;
    private SplashEventListener listener;

    /**
     * Field initialisers such as handler and countdownRunnable run right after super and before
     * this body, so they are ready even if the image callback fires during initViews. On a null
     * context the error goes straight to the passed listener and no views are built.
     */
    public SplashAdView(Context context, String resActionUrl, SplashEventListener listener) {
        super(context);
        if (context == null || destroyed) {
            if (listener != null) {
                listener.onError(new AdError(20006, "The context is empty"));
            }
            return;
        }
        this.imageUrl = resActionUrl;
        this.context = context;
        this.listener = listener;
        initViews(context);
    }

    private void initViews(final Context context) {
        if (context == null) {
            if (listener != null) {
                listener.onError(new AdError(20006, "The context is empty"));
            }
            return;
        }
        this.setBackgroundColor(Color.WHITE);
        adImage = new AdImageView(context);
        adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams data = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(adImage, data);

        jumpButton = new Button(context);
        jumpButton.setText("点击前往至第三方应用");
        jumpButton.setGravity(Gravity.CENTER);
        jumpButton.setBackgroundColor(Color.BLACK);
        jumpButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // setAlpha exists only from API 11, hence the check. At 0.2 the button is mostly
        // see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            jumpButton.setAlpha(0.2f);
        }
        // Sizes are given in dp and scaled by density. At density 2 the padding is 100 px by 30 px
        // and the bottom margin is 160 px.
        float scale = AdUtil.getMetrics(context).density;
        jumpButton.setPadding((int) (50 * scale), (int) (15 * scale), (int) (50 * scale),
                (int) (15 * scale));
        LayoutParams jumpParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        jumpParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        jumpParams.setMargins(0, 0, 0, (int) (80 * scale));
        jumpParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        AdUtil.circleView(context, jumpButton, Color.parseColor("#000000"), 30);
        jumpButton.setLayoutParams(jumpParams);
        this.addView(jumpButton);
        jumpButton.setOnClickListener(this::onAdClick);


        ImageFetcher.loadImage(context, imageUrl, new ImageFetcher.ImageCallback() {
            @Override
            public void onImageLoaded(ImageResult result, boolean isImmediate) {
                // A null bitmap is reported through onError. No countdown starts.
                if (result.bitmap == null) {
                    if (!destroyed && listener != null) {
                        listener.onError(new AdError(20007, "Image loading failed"));
                    }
                    return;
                }
                // The badge and skip label are added before the countdown is posted, because every
                // tick writes to skipText.
                addAdIcon(context);
                addSkipText(context);
                // post runs the first tick at once, so the label shows "5 跳过" as soon as the image
                // appears.
                if (handler != null && countdownRunnable != null) {
                    handler.post(countdownRunnable);
                }
                if (adImage != null) {
                    adImage.setImageBitmap(result.bitmap);
                }
            }

            @Override
            public void onImageError(ImageNetworkError error) {
                // Once destroyed, load errors are dropped silently.
                if (destroyed) {
                    return;
                }
                if (listener != null) {
                    listener.onError(new AdError(20007, "Image loading failed"));
                }
            }
        });
    }

    /**
     * Removing the pending tick keeps the countdown from also calling onAdClosed after the click
     * is reported. The view itself stays in place.
     */
    @SensorsDataInstrumented
    private void onAdClick(View view) {
        if (handler != null) {
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
        }
        if (listener != null) {
            listener.onAdClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs only once: adIcon stays set after it succeeds, so later calls return early. If the
     * drawable fails to decode, nothing is added and a later call tries again. The badge is 34 by
     * 17 dp at the bottom-right, 5 dp from both edges.
     */
    public void addAdIcon(Context context) {
        if (context == null || destroyed || adIcon != null) {
            return;
        }
        Bitmap adBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fenvezo_api_ad);
        if (adBitmap != null) {
            adIcon = new ImageView(context);
            adIcon.setClickable(false);
            adIcon.setFocusable(false);
            adIcon.setImageBitmap(adBitmap);
            LayoutParams paramsAdLogo = new LayoutParams(
                    AdManager
                            .dip2px(context.getApplicationContext(),
                                    34),
                    AdManager
                            .dip2px(context.getApplicationContext(),
                                    17));
            paramsAdLogo.addRule(ALIGN_PARENT_BOTTOM);
            paramsAdLogo.addRule(ALIGN_PARENT_RIGHT);

            paramsAdLogo.setMargins(0, 0, AdManager
                    .dip2px(context.getApplicationContext(), 5), AdManager
                    .dip2px(context.getApplicationContext(), 5));

            this.addView(adIcon, paramsAdLogo);
            Log.d("splash adicon initialized");
        }
    }

    /**
     * Guarded like addAdIcon, so at most one label is added.
     */
    public void addSkipText(Context context) {
        if (context == null || skipText != null || destroyed) {
            return;
        }
        float scale = AdUtil.getMetrics(context.getApplicationContext()).density;
        skipText = new TextView(context);
        String skipTitle = "跳过";
        skipText.setText(skipTitle);
        skipText.setLines(1);
        // valueOf("END") resolves to TruncateAt.END, so an over-long label is cut with an ellipsis
        // at its end.
        skipText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        skipText.setTextColor(Color.parseColor("#FFFFFF"));

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so 14 times density in pixels equals 14 dp. At
        // density 3 that is 42 px.
        skipText.setTextSize(0, (int) (14 * scale));
        LayoutParams paramsSkipText = new LayoutParams(
                AdManager
                        .dip2px(context.getApplicationContext(),
                                60),
                AdManager
                        .dip2px(context.getApplicationContext(),
                                28));
        paramsSkipText.addRule(ALIGN_PARENT_TOP);
        paramsSkipText.addRule(ALIGN_PARENT_RIGHT);
        // These margins are raw pixels, unlike the label's 60 by 28 dp size.
        paramsSkipText.topMargin = 20;
        paramsSkipText.rightMargin = 20;

        paramsSkipText.addRule(CENTER_IN_PARENT);
        addView(skipText, paramsSkipText);
        skipText.setGravity(Gravity.CENTER);
        AdUtil.createLayoutCircle(skipText, Color.parseColor("#3F000000"),
                (int) (15 * scale));
        skipText.setOnClickListener(this::onSkipClick);
    }

    /**
     * Follows the same cancel-then-notify order as onAdClick, but reports onAdClosed.
     */
    private void onSkipClick(View view) {
        if (handler != null) {
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
        }
        if (listener != null) {
            listener.onAdClosed();
        }
    }


    /**
     * The count is decremented before display. The first tick shows 5, then one tick per second
     * shows 4, 3, 2, 1 and 0. The tick that reaches 0 calls onAdClosed, about five seconds after
     * the image loaded.
     */
    private int countdown = 6;
    // 每秒倒数一次，归零时关闭广告
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            skipText.setText(countdown + " 跳过");
            if (countdown <= 0) {
                // At zero, removing the runnable also drops any other queued copy, so the
                // countdown stops for good.
                handler.removeCallbacks(this);
                if (listener != null) {
                    listener.onAdClosed();
                }
            } else {
                // Each tick clears any other queued copy before scheduling the next one, so
                // duplicate posts collapse into a single one-second chain.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
            }
        }
    };


}
