/*
 * Stand-in for the AwesomeSplash library's activity (no registry here serves that library),
 * written from what SplashScreen asks of it. onCreate lets initSplash fill a ConfigSplash, then
 * plays the splash: the background colour revealed in a circle, then the logo, then the title,
 * each animated with its Techniques through daimajia's YoYo. When the title's animation ends it
 * calls animationsFinished().
 */
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    private ConfigSplash configSplash;
    private View background;
    private ImageView logo;
    private TextView title;

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configSplash = new ConfigSplash();
        initSplash(configSplash);

        FrameLayout root = new FrameLayout(this);
        background = new View(this);
        background.setBackgroundColor(getResources().getColor(configSplash.getBackgroundColor()));
        background.setVisibility(View.INVISIBLE);
        root.addView(background, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        logo = new ImageView(this);
        // Only an image logo is shown here; the real library can also draw the logo as an SVG
        // path.
        logo.setImageResource(configSplash.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        content.addView(logo);
        title = new TextView(this);
        title.setText(configSplash.getTitleSplash());
        title.setTextColor(getResources().getColor(configSplash.getTitleTextColor()));
        title.setTextSize(configSplash.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.INVISIBLE);
        content.addView(title);
        root.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // The reveal needs the view's size, so it starts once the view is laid out.
        root.post(new Runnable() {
            @Override
            public void run() {
                revealBackground();
            }
        });
    }

    /**
     * Reveal flags: X 1 = left edge, 2 = centre, 3 = right edge; Y 1 = top, 2 = centre,
     * 3 = bottom.
     */
    private void revealBackground() {
        int width = background.getWidth();
        int height = background.getHeight();
        int centerX = width * (configSplash.getRevealFlagX() - 1) / 2;
        int centerY = height * (configSplash.getRevealFlagY() - 1) / 2;
        float radius = (float) Math.hypot(width, height);
        Animator reveal = ViewAnimationUtils.createCircularReveal(background, centerX, centerY, 0, radius);
        reveal.setDuration(configSplash.getAnimCircularRevealDuration());
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showLogo();
            }
        });
        background.setVisibility(View.VISIBLE);
        reveal.start();
    }

    private void showLogo() {
        play(logo, configSplash.getAnimLogoSplashTechnique(), configSplash.getAnimLogoSplashDuration(),
                new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        showTitle();
                    }
                });
    }

    private void showTitle() {
        play(title, configSplash.getAnimTitleTechnique(), configSplash.getAnimTitleDuration(),
                new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        animationsFinished();
                    }
                });
    }

    private void play(View view, Techniques technique, int duration, YoYo.AnimatorCallback onEnd) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(onEnd).playOn(view);
    }
}
