package androidx.viewpager.widget

/** ViewPager, as R8 named it. */
typealias l_2 = ViewPager
