/*
 * A pull-to-refresh goods list that the user can switch between a vertical list and a two-column
 * grid. initListeners binds the toggle, the list and the adapter, and onClick swaps layout
 * managers and the grid divider by flipping layoutMode. Refresh and load-more report success at
 * once without fetching anything.
 */
package com.valsadex.qcjr.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.GoodsListAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.decoration.DividerGridItemDecoration;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.Pulltorefresh_RecycleView;

/*首先是采用完全自己写上拉加载和下拉刷新*/
public class RecyclyViewDemoActivity extends BasePullToRrefreshActivity implements View.OnClickListener
{
    private PullToRefreshLayout refreshLayout;
    private Pulltorefresh_RecycleView recyclerView;
    /**
     * Kept in a field so switching back to list mode reuses this same manager.
     */
    private LinearLayoutManager linearLayoutManager;
    private GoodsListAdapter adapter;


    private ImageView styleToggleView;

    // 网格模式的分割线,切回列表时移除
    private DividerGridItemDecoration gridDivider;

    //用来标志当前的布局的展示样式（0：列表、1：二列表格）
    private int layoutMode = 0;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_goodslist_copy;
    }

    /**
     * Calls the base implementation first, then binds views; the adapter must be set here before
     * any toggle click.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();

        //切换界面模式
        styleToggleView = (ImageView) findViewById(R.id.GoodsList_changestyle_iv);
        //设置监听器
        styleToggleView.setOnClickListener(this);

        //首先加载控件
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);

        //加载自定义的recyclerView
        recyclerView = (Pulltorefresh_RecycleView) findViewById(R.id.goods_rv_content);

        /***
         * 先设置recyclerView，这是很重要的一步
         */

        //意味着垂直滚动
        //布局管理器
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list must have a layout manager before the adapter is attached.
        recyclerView.setLayoutManager(linearLayoutManager);

        //加载适配器
        adapter = new GoodsListAdapter(this);

        //设置适配器
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initViews()
    {


    }

    @Override
    protected void initData()
    {
    }

    /**
     * Reports success immediately, so the refresh indicator ends without any data being loaded.
     */
    @Override
    protected void onRefresh()
    {
        super.refreshSucceeded();
    }

    /**
     * Reports load-more success immediately without adding items.
     */
    @Override
    protected void onLoadMore()
    {
        super.loadMoreSucceeded();
    }


    /**
     * 切换列表界面的样式
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.GoodsList_changestyle_iv:
                // Mode 0 means list, so this branch switches to a two-column grid.
                if (layoutMode == 0)
                {
                    //将列表->网格
                    //设置布局管理器
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

                    //添加分割线
                    gridDivider = new DividerGridItemDecoration(this);
                    // The divider is added only in grid mode and kept in gridDivider so it can be
                    // removed later.
                    recyclerView.addItemDecoration(gridDivider);
                    if (adapter != null)
                    {
                        adapter.notifyDataSetChanged();
                    }

                    layoutMode = 1;
                } else
                {
                    // Because modes strictly alternate, this branch runs only after a grid switch,
                    // so gridDivider is always set when it is removed below.
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.removeItemDecoration(gridDivider);
                    if (adapter != null)
                    {
                        adapter.notifyDataSetChanged();
                    }

                    layoutMode = 0;
                }
                break;
        }
    }
}
