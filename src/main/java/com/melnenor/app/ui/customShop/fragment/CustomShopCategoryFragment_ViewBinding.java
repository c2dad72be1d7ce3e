/*
 * Connects CustomShopCategoryFragment's annotated fields to views found in a root view, and routes
 * four clickable views to the fragment's onViewClicked overloads. The constructor runs against the
 * inflated layout, and unbind may be called only once afterwards. unbind nulls the fragment's view
 * fields, which is why the fragment checks recyclerView and refreshLayout for null in late network
 * callbacks, and it detaches the four click listeners.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.CustomDropDownView;
import com.melnenor.app.R;
import com.melnenor.app.widget.menuGroupView.MenuGroupPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * CustomShopCategoryFragment 的 ViewBinding 配置类
 * 负责将 XML 布局文件中的视图组件与 Fragment 中的对应字段进行绑定
 */
public class CustomShopCategoryFragment_ViewBinding implements Unbinder {
    /**
     * 目标 Fragment 对象
     * 该字段存储的引用，用于解绑时清理对象
     */
    private CustomShopCategoryFragment target;

    /**
     * "返回顶部" 按钮视图
     * 该字段引用"返回顶部"按钮控件，用于解绑时清理引用
     */

    private View goBackTopView;
    /**
     * "综合筛选" 文本视图
     * 该字段引用"综合筛选"文本控件，用于解绑时清理引用
     */
    private View zongheView;

    /**
     * "销量筛选" 布局视图
     * 该字段引用"销量筛选"布局容器，用于解绑时清理引用
     */
    private View salesFilterView;

    /**
     * "价格筛选" 布局视图
     * 该字段引用"价格筛选"布局容器，用于解绑时清理引用
     */
    private View priceFilterView;

    /**
     * CustomShopCategoryFragment_ViewBinding 构造函数
     * 构造方法完成视图绑定的核心操作，将 XML 中定义的视图组件映射到 Fragment 的对应字段上
     *
     * @param target  目标 Fragment 对象，用于接收视图引用
     * @param source  根视图 View，用于查找具体的视图组件
     */
    @UiThread
    public CustomShopCategoryFragment_ViewBinding(CustomShopCategoryFragment target, View source) {
        // 保存目标 Fragment 引用
        this.target = target;

        // 绑定 RecyclerView 商品列表容器
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // 绑定 SmartRefreshLayout 下拉刷新容器
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // 绑定"返回顶部"按钮并设置点击事件
        View view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
        target.goBackTop = view;
        // Kept separately from the fragment's field so unbind can still detach the listener after
        // nulling goBackTop.
        goBackTopView = view;
        // DebouncingOnClickListener filters out taps that arrive in quick succession, so a burst
        // of taps triggers a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument overload, which scrolls to the top, hides the button and
                // resets the fragment's scroll total.
                target.onViewClicked();
            }
        });

        // 绑定商品分类菜单视图
        target.menuGroupView = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'menuGroupView'", MenuGroupPageView.class);

        // 绑定"综合筛选"按钮并设置点击事件
        View view2 = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filterItemZonghe' and method 'onViewClicked'");
        // The same view fills a TextView field, after castView checks its type, and also receives
        // a click listener.
        target.filterItemZonghe = Utils.castView(view2, R.id.filter_item_zonghe, "field 'filterItemZonghe'", TextView.class);
        zongheView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the fragment's switch on its id picks the
                // overall-sort branch.
                target.onViewClicked(v);
            }
        });

        // 绑定"销量筛选"文本
        target.filterItemSales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filterItemSales'", TextView.class);

        // 绑定"销量筛选"切换容器
        target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", CustomDropDownView.class);

        // 绑定"价格筛选"文本
        target.filterItemPrice = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filterItemPrice'", TextView.class);

        // 绑定"价格筛选"切换容器
        target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", CustomDropDownView.class);

        // 绑定"销量筛选"布局容器并设置点击事件
        View view3 = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "method 'onViewClicked'");
        // The sales container binds no fragment field; its only role is the click, and keeping it
        // here lets unbind clear that listener.
        salesFilterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Its id selects the sales toggle in onViewClicked.
                target.onViewClicked(v);
            }
        });

        // 绑定"价格筛选"布局容器并设置点击事件
        View view4 = Utils.findRequiredView(source, R.id.ll_filter_item_price, "method 'onViewClicked'");
        // Like the sales container, this view is kept only for its click listener.
        priceFilterView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * 解绑所有视图引用和事件监听器
     * 该方法在 Fragment 销毁或布局中的视图不再需要时调用，用于清理引用和解除绑定关系
     */
    @Override
    @CallSuper
    public void unbind() {
        // 获取目标 Fragment 引用，用于清空所有视图字段
        CustomShopCategoryFragment target2 = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // 清空目标 Fragment 引用，表示解绑完成
        this.target = null;

        // 清空商品列表容器
        target2.recyclerView = null;

        // 清空下拉刷新容器
        target2.refreshLayout = null;

        // 清空"返回顶部"按钮
        target2.goBackTop = null;

        // 清空商品分类菜单视图
        target2.menuGroupView = null;

        // 清空"综合筛选"按钮文本
        target2.filterItemZonghe = null;

        // 清空"销量筛选"文本
        target2.filterItemSales = null;

        // 清空"销量筛选"切换容器
        target2.cddvItemSales = null;

        // 清空"价格筛选"文本
        target2.filterItemPrice = null;

        // 清空"价格筛选"切换容器
        target2.cddvItemPrice = null;

        // 清除"返回顶部"按钮的点击事件监听器
        this.goBackTopView.setOnClickListener(null);
        // Detaching the listeners drops their captured fragment reference from views that may
        // outlive this binding.
        this.goBackTopView = null;

        // 清除"综合筛选"文本的点击事件监听器
        this.zongheView.setOnClickListener(null);
        this.zongheView = null;

        // 清除"销量筛选"布局容器的点击事件监听器
        this.salesFilterView.setOnClickListener(null);
        this.salesFilterView = null;

        // 清除"价格筛选"布局容器的点击事件监听器
        this.priceFilterView.setOnClickListener(null);
        this.priceFilterView = null;
    }
}
