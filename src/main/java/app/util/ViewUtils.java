package app.util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import anime9.com.R;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Static view helpers shared by the screens: sizes, images, system bars, toolbars, small
 * animations, the trailer and share intents and the interstitial ads of the series screen.
 */
public final class ViewUtils {

    public static final int DEFAULT_VALUE = 0;

    /** Time of the last Back press on the home tab (press twice to exit). */
    public static long lastBackPressTime;

    private static int adMobCalls;
    private static int facebookCalls;

    private ViewUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** The app's logo (its launcher icon) in the header of a screen. */
    public static void loadLogo(Context context, ImageView imageView) {
        imageView.setImageResource(context.getApplicationInfo().icon);
    }

    /** Full-screen: hides the status and navigation bars after delayMillis. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | (immersive ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        decor.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMillis);
    }

    /** Status bar in the colour the server settings give for the top bar. */
    public static void setStatusBarStyle(Activity activity, int mode, String color, String text) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }

    /** Navigation bar in the colour the server settings give for the bottom bar. */
    public static void setNavigationBarStyle(Activity activity, int mode, String color, String textColor) {
        activity.getWindow().setNavigationBarColor(Color.parseColor(color));
    }

    /** The toolbar becomes the action bar, without the app title. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** The toolbar fades in over the first 256 px of scroll (the same dark as the detail screens). */
    public static void setupScrollToolbar(NestedScrollView scrollView, Toolbar toolbar) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int alpha = Math.min(scrollView.getScrollY(), 0xE6);
            toolbar.setBackgroundColor(Color.argb(alpha, 7, 7, 7));
        });
    }

    public static void fadeOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out));
    }

    /** Turns an expand arrow down (expanded) or back (collapsed). */
    public static void toggleArrow(boolean expanded, View arrow, boolean animate) {
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrow.animate().setDuration(200).rotation(rotation);
        } else {
            arrow.setRotation(rotation);
        }
    }

    /** Shows the view, growing it from 0 to its full height. */
    public static void expand(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, height, () -> view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shrinks the view to nothing, then hides it. */
    public static void collapse(View view) {
        animateHeight(view, view.getMeasuredHeight(), 0, () -> {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        });
    }

    private static void animateHeight(View view, int from, int to, Runnable end) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
            if (animation.getAnimatedFraction() == 1f) {
                end.run();
                view.requestLayout();
            }
        });
        animator.start();
    }

    /** Rows rise and fade in when first shown; before any scroll, later rows start later. */
    public static void animateItem(View view, int position, int columns) {
        view.setAlpha(0f);
        view.setTranslationY(100f);
        long delay = position < 0 ? 0 : 100L * (position / Math.max(columns, 1));
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(400);
    }

    /** The id this device's resume positions are stored under. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // The helpers above under the names the callers use.
    public static int getSpacing(Context context, int dp) { return dpToPx(context, dp); }
    public static int computeSpacing(Context context, int dp) { return dpToPx(context, dp); }
    public static void loadPoster(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }
    public static void loadPosterImage(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }
    public static void loadMediaImage(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }
    public static void setPosterImage(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }
    public static void setupLogo(Context context, ImageView imageView) { loadLogo(context, imageView); }
    public static void loadAvatar(Context context, ImageView imageView) { loadLogo(context, imageView); }
    public static void hideSystemBar(Activity activity, boolean immersive, int delayMillis) { hideSystemUi(activity, immersive, delayMillis); }
    public static void setupSystemBars(Activity activity, boolean immersive, int delayMillis) { hideSystemUi(activity, immersive, delayMillis); }
    public static void setupWindow(Activity activity, boolean immersive, int delayMillis) { hideSystemUi(activity, immersive, delayMillis); }
    public static void setupWindow(Activity activity) { hideSystemUi(activity, true, 0); }
    public static void setStatusBarStyle(Activity activity, boolean immersive, int delayMillis) { hideSystemUi(activity, immersive, delayMillis); }
    public static void setupScrollToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) { setupToolbar(activity, toolbar, appBar); }
    public static void setupScrolling(NestedScrollView scrollView, Toolbar toolbar) { setupScrollToolbar(scrollView, toolbar); }
    public static void bindToolbarToScroll(NestedScrollView scrollView, Toolbar toolbar) { setupScrollToolbar(scrollView, toolbar); }
    public static void hide(View view) { fadeOut(view); }
    public static void showView(View view) { expand(view); }
    public static void hideView(View view) { collapse(view); }
    public static void animateExpand(boolean expanded, View arrow, boolean animate) { toggleArrow(expanded, arrow, animate); }
    public static String getUserId(Context context) { return getDeviceId(context); }
    public static String getAnalyticsId(Context context) { return getDeviceId(context); }

    /**
     * The trailer button: the extractor resolves the trailer id, and the player plays its file (format
     * 22) as a "trailer"; without one the trailer's watch page opens in the browser.
     */
    public static void playTrailer(Activity activity, String trailerId, String title, String backdropPath) {
        new at.huber.youtubeExtractor.YouTubeExtractor(activity) {
            @Override
            public void onExtractionComplete(android.util.SparseArray<at.huber.youtubeExtractor.YtFile> ytFiles, at.huber.youtubeExtractor.VideoMeta videoMeta) {
                at.huber.youtubeExtractor.YtFile file = ytFiles != null ? ytFiles.get(22) : null;
                if (file != null && file.getUrl() != null && !file.getUrl().isEmpty()) {
                    Intent intent = new Intent(activity, com.galribex.ui.player.activities.EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", app.data.model.media.AdEventSink.createMediaKey("4", null, null, "trailer", title,
                            file.getUrl(), backdropPath, null, null, null, null, null, null, null, null, null, null, null, null, null));
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailerId)));
                }
            }
        }.extract(trailerId, true, true);
    }

    public static void shareMedia(Activity activity, String id, String title, String posterPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_msg) + " " + title + "\n" + posterPath);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** An AdMob interstitial on every frequency-th call while enabled is 1. */
    public static void showAdMob(Activity activity, int enabled, int frequency, String unitId) {
        if (enabled != 1 || ++adMobCalls % Math.max(frequency, 1) != 0) {
            return;
        }
        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(activity);
        ad.setAdUnitId(unitId);
        ad.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }
        });
        ad.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /** A Facebook interstitial on every frequency-th call while enabled is 1. */
    public static void showFacebookAd(Activity activity, int enabled, int frequency, String placementId) {
        if (enabled != 1 || ++facebookCalls % Math.max(frequency, 1) != 0) {
            return;
        }
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, placementId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.AbstractAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad loaded) {
                ad.show();
            }
        }).build());
    }
}
