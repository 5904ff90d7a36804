// Stand-in for NewbieGuide (huburt-Hu): what goes with a highlight: its guide layout and click action.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    RelativeGuide relativeGuide;
    View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions mOptions = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            mOptions.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            mOptions.onClickListener = onClickListener;
            return this;
        }

        public HighlightOptions build() {
            return mOptions;
        }
    }
}
