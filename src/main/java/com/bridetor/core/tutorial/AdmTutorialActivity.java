/*
 * Runs a paged tutorial whose pages, look and ads come from a subclass. onCreate gets the style,
 * sets its layout, then collects the pages through addPages before the pager is built, so pages
 * belong there. The adapter inflates each page from the list of text and image pairs, and each
 * page change calls showPage, which recolours background and button and sets the button text. The
 * button moves one page on or, past the last page, builds and shows the exit ad chain.
 */
package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.manager.core.AdsBuilder;
import app.tutorial.TutorialStyle;

import com.bridetor.core.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged tutorial: one page per text and image pair, dots under the pages and a button that moves
 * on, and on the last page runs the exit ad chain, which opens the app.
 */
public abstract class AdmTutorialActivity extends AppCompatActivity {
    /**
     * Each entry is {text resource, image resource}, in the order addPage was called.
     */
    public final List<int[]> pages = new ArrayList<>();
    public TutorialStyle style;
    public LinearLayout root;
    public ViewPager viewPager;
    public Button nextButton;

    // Adds the pages, each through addPage(textRes, imageRes).
    public abstract void addPages();

    public abstract TutorialStyle createStyle();

    // Fills the native ad slot above the pages.
    public abstract void loadNative(LinearLayout container);

    // Fills the banner slot under the button.
    public abstract void loadBanner(LinearLayout container);

    // The ad chain run when the last page is left; it names the screen that follows.
    public abstract AdsBuilder createExitAds();

    public void addPage(int textRes, int imageRes) {
        pages.add(new int[]{textRes, imageRes});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        style = createStyle();
        // The content view has to be set before any findViewById below, and it comes from the
        // style.
        setContentView(style.activityLayout);
        // Runs before the adapter is set, so getCount sees every page from the start.
        addPages();

        root = findViewById(R.id.tutorial_root);
        viewPager = findViewById(R.id.tutorial_pager);
        nextButton = findViewById(R.id.tutorial_next);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the inflated View itself, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(style.pageLayout, container, false);
                TextView text = page.findViewById(R.id.tutorial_text);
                text.setText(pages.get(position)[0]);
                style.applyTextStyle(text);
                ((ImageView) page.findViewById(R.id.tutorial_image)).setImageResource(pages.get(position)[1]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });

        WormDotsIndicator dots = findViewById(R.id.tutorial_dots);
        dots.setViewPager(viewPager);
        style.applyDotsStyle(dots);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three pages: on page 1, next is 2 and the pager moves; on page 2, next is
                // 3, which is not below 3, so the exit ads run instead.
                int next = viewPager.getCurrentItem() + 1;
                if (next < pages.size()) {
                    viewPager.setCurrentItem(next);
                } else {
                    createExitAds().build().show();
                }
            }
        });
        // Styles the opening page directly rather than waiting for a page change.
        showPage(0);

        loadNative(findViewById(R.id.native_container));
        loadBanner(findViewById(R.id.banner_container));
    }

    public void showPage(int position) {
        style.applyBackground(root, position);
        style.applyButtonStyle(nextButton, position);
        // With three pages, position 2 gets gotoAppText and 0 and 1 get nextText; with no pages,
        // size minus one is -1, so position 0 shows nextText.
        nextButton.setText(position == pages.size() - 1 ? style.gotoAppText : style.nextText);
    }
}
