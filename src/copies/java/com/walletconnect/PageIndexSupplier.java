/*
 * Yields a page number from a pager state, with the calculation picked by kind. Kinds 0 and 1 give
 * the page count. Kind 2 gives the target page during a scroll and the current page otherwise.
 * Kind 3 estimates where a scroll will settle, and any other kind gives the current page. invoke
 * only forwards to computePage, and each of its branches makes that same call.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class PageIndexSupplier extends LambdaBase implements Function0 {
    public PageIndexSupplier(AnimationConfig animationConfig, int kind) {
        super(0);
        this.kind = kind;
        this.state = animationConfig;
    }

    public final Integer computePage() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.state.getPageCount());
            case 1:
                return Integer.valueOf(this.state.getPageCount());
            case 2:
                // While scrolling, this reads targetPageState; once scrolling stops it reads the
                // current page.
                return this.state.isScrollInProgress() ? Integer.valueOf(this.state.targetPageState.getIntValue()) : Integer.valueOf(this.state.getCurrentPage());
            case 3: {
                // page the current scroll is expected to settle on
                int page;
                if (this.state.isScrollInProgress()) {
                    MutableIntValue scrollTargetPage = this.state.scrollTargetPage;
                    // A value of -1 means no explicit target was set, and any other value is used
                    // as is.
                    if (scrollTargetPage.getIntValue() != -1) {
                        page = scrollTargetPage.getIntValue();
                    } else {
                        MutableFloatValue scrollDelta = this.state.scrollDelta;
                        if (scrollDelta.getFloatValue() != 0.0F) {
                            // A pending delta is turned into whole pages and added to the current
                            // page. For example, a delta of 1.6 page widths from page 3 rounds to
                            // 2 and gives page 5, while -0.4 rounds to 0 and stays on page 3.
                            float pages = scrollDelta.getFloatValue() / this.state.getPageSizeWithSpacing();
                            int currentPage = this.state.getCurrentPage();
                            page = CoreUtils.roundToInt(pages) + currentPage;
                        } else if (Math.abs(this.state.getCurrentPageOffsetFraction()) >= Math.abs(Math.min(this.state.density.toPx(PagerThresholds.POSITIONAL_THRESHOLD), this.state.getPageSize() / 2.0F) / this.state.getPageSize())) {
                            // Past that bar the last scroll direction decides: forward gives
                            // basePage + 1, and backward gives basePage.
                            page = ((Boolean) this.state.lastScrollForward.getValue()).booleanValue() ? this.state.basePage + 1 : this.state.basePage;
                        } else {
                            page = this.state.getCurrentPage();
                        }
                    }
                } else {
                    page = this.state.getCurrentPage();
                }
                // Every outcome of the settle estimate, including the non-scrolling case, passes
                // through coercePage before it is returned.
                return this.state.coercePage(page);
            }
            default:
                return Integer.valueOf(this.state.getCurrentPage());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return computePage();
            case 1:
                return computePage();
            case 2:
                return computePage();
            case 3:
                return computePage();
            default:
                return computePage();
        }
    }

    public final int kind;
    public final AnimationConfig state;
}
