/*
 * Draws three circle-cropped avatar images around the view's centre, each at its own distance, and
 * repaints on every frame of an endless animator. Each onDraw computes each avatar's position from
 * its radius and angle, asks Glide to load the image into the avatar, and draws any bitmap that
 * has already arrived. The first frames show nothing until loads complete. The animator starts in
 * the constructor, is cancelled on detach and restarted on re-attach, and its listener only
 * requests redraws.
 */
package com.veldemex.livechat.app.Match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class CircularMotionView extends View {
    private Paint paint;
    private List<Avatar> avatars;
    private float angleOffset = 120;
    private ValueAnimator animator;

    public CircularMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);

        // 初始化头像数据
        avatars = new ArrayList<>();
        // Each entry is an image URL and its distance in pixels from the view centre. Every avatar
        // starts at angle 0.
        avatars.add(new Avatar("https://img2.baidu.com/it/u=2105446738,2493267053&fm=253&fmt=auto&app=138&f=JPEG?w=170&h=230", 50));
        avatars.add(new Avatar("https://pics6.baidu.com/feed/91529822720e0cf398c28a92cf0fc910be09aa7f.jpeg", 20));
        avatars.add(new Avatar("https://pics4.baidu.com/feed/43a7d933c895d143d661a18ab6b9b90d5baf07d8.jpeg", 60));
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Avatar avatar : avatars) {
            // 计算头像的中心坐标
            float centerX = getWidth() / 2 + (float) (avatar.getRadius() * Math.cos(Math.toRadians(avatar.getAngle())));
            float centerY = getHeight() / 2 + (float) (avatar.getRadius() * Math.sin(Math.toRadians(avatar.getAngle())));

            // 在圆周上绘制头像
            Glide.with(getContext())
                    .asBitmap()
                    .load(avatar.getUrl())
                    .circleCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            avatar.setBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            // Skipped until the first load finishes. Subtracting half the bitmap's size centres it
            // on the computed point.
            if (avatar.getBitmap() != null) {
                canvas.drawBitmap(avatar.getBitmap(), centerX - avatar.getBitmap().getWidth() / 2, centerY - avatar.getBitmap().getHeight() / 2, paint);
            }

        }
    }


    public void startAnimation() {
        // Cancelling first keeps at most one animator running if this is called again.
        if (animator != null) {
            animator.cancel();
        }
        // Runs 0 to 360 over 5 s, repeating forever and reversing direction each cycle.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(5000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });

        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled animator reports isStarted false, so re-attaching after a detach starts it
        // again.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops redraw requests for a view that is no longer in a window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Per-avatar data: a fixed distance from the centre, an angle in degrees, and the last bitmap
     * Glide delivered.
     */
    private static class Avatar {
        private String url;
        private float radius;
        private float angle;
        private Bitmap bitmap;


        public Avatar(String url, float radius) {
            this.url = url;
            this.radius = radius;
            this.angle = 0;
        }

        public String getUrl() {
            return url;
        }

        public float getRadius() {
            return radius;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

}
