// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): the parts of a tab an adapter
// supplies: badge, icon and title (text with selected and normal colours).
package q.rorbin.verticaltablayout.widget;

public interface ITabView {
    /**
     * Empty here, unlike the library, where a badge carries its settings through its own Builder.
     */
    class TabBadge {
    }

    /**
     * Empty here, unlike the library, where an icon is built through its own Builder.
     */
    class TabIcon {
    }

    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = 0xFFF44336;
            private int colorNormal = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
