/*
 * Builds a swiping banner of study news and supplies its pages on demand. The constructor inflates
 * the ex_banner layout, sets up the ConvenientBanner inside it and keeps the news list. generate()
 * then registers this object as the page supplier, sets the page count from that list and starts
 * turning. The banner calls back pageItemUpdate for each position, which builds a page with image,
 * title and hot-type label. Tapping a page opens one of two detail activities, chosen by the
 * item's ltype.
 */
package com.sollevia.wybx.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.commonlib.ui.convenientbanner.CBPageItemUpdateListener;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.interf.IGenerateView;
import com.sollevia.wybx.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyBannerBuilder implements CBPageItemUpdateListener, IGenerateView{
    public Context context;
    private LayoutInflater inflater;
    /**
     * Never null: it stays an empty list unless the constructor receives a non-empty list, which
     * is then kept by reference rather than copied.
     */
    List<BXLNews> banners;
    private View banner;
    private ConvenientBanner cb;
    private ImageLoader imageLoader= ImageLoader.getInstance();
    private DisplayImageOptions options=ImageLoadUtils.getDefaltBigImageOptions();
    /**
     * Values matched against BXLNews.getHotType() in pageItemUpdate to pick the label text and
     * colours.
     */
    public static final int HOT=1;
    public static final int SELF=2;
    public static final int RECOMMEN=3;
    public static final int QUICKMSG=4;
    public static final int ACTIVITY=5;
    public static final int GIVE=6;
    /**
     * Passed as the "cid" extra on every click; it must be non-null by then, because intValue() on
     * a null Integer throws NullPointerException.
     */
    Integer cid;
    public StudyBannerBuilder(Context context, List<BXLNews> banners,Integer cid) {
        this.context=context;
        this.cid=cid;
        inflater = LayoutInflater.from(context);
        this.banners=new ArrayList<>();
        banner=inflater.inflate(R.layout.ex_banner,null);
        cb=(ConvenientBanner)banner.findViewById(R.id.convenientBanner);
        cb.init(context, 2);
        // A null or empty argument leaves the empty list, so generate() sets an item size of 0
        // instead of failing on null.
        if(banners!=null && banners.size()>0){
            this.banners = banners;
        }
    }

    /**
     * The page count is read from banners at the moment of this call. Each call re-registers this
     * object as the page listener and returns the same banner view inflated in the constructor.
     */
    public View generate() {
        cb
                .setPageItemUpdateListener(this)
                .setItemSize(banners.size())
                .setPageIndicator(
                        new int[]{R.drawable.ic_page_indicator_sel,
                                R.drawable.ic_page_indicator_unsel}).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer).startTurning(5000);
        return banner;
    }

    public boolean isTouching() {
        return cb.isTouching();
    }

    /**
     * Builds a fresh page view for one position; nothing is reused between calls. The position
     * indexes straight into banners, so it must be below the item size given in generate().
     */
    @Override
    public Object pageItemUpdate(ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.adapter_study_banner, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_study_banner);
        final TextView type = (TextView)view.findViewById(R.id.tv_banner_type);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView title=(TextView)view.findViewById(R.id.tv_study_banner_title);
        // The anonymous listener captures position, so each page opens the news item it was built
        // for.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent;
                BXLNews n=banners.get(position);
                // An ltype of 1 opens StudyDetailActivity and any other value opens
                // StudyPicTextDetailActivity; both receive the same "nid" and "cid" extras.
                if(n.getLtype()==1) {
                    intent = new Intent(context, StudyDetailActivity.class);
                    intent.putExtra("nid", n.getNid());
                    intent.putExtra("cid", cid.intValue());
                }else{
                    intent = new Intent(context, StudyPicTextDetailActivity.class);
                    intent.putExtra("nid", n.getNid());
                    intent.putExtra("cid", cid.intValue());
                }
                context.startActivity(intent);
            }
        });
        imageLoader.displayImage(banners.get(position).getBannerImg(), imageView, options);
        title.setText(banners.get(position).getTitle());
        // When the hot type is null the switch is skipped and the label keeps the visibility given
        // in the adapter_study_banner layout. For example, a value of 3 shows "推荐" on the orange
        // shape.
        Integer htype=banners.get(position).getHotType();
        if(htype!=null){
            switch (htype){
                case HOT:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_yellow);
                    type.setTextColor(context.getResources().getColor(R.color.red));
                    type.setText("热门");break;
                case RECOMMEN:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_orange);
                    type.setTextColor(context.getResources().getColor(R.color.orange));
                    type.setText("推荐");
                    break;
                case SELF:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_blue);
                    type.setTextColor(context.getResources().getColor(R.color.blue));
                    type.setText("独家");break;
                case QUICKMSG:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_green);
                    type.setTextColor(context.getResources().getColor(R.color.green));
                    type.setText("快讯");break;
                case ACTIVITY:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_red);
                    type.setTextColor(context.getResources().getColor(R.color.red1));
                    type.setText("活动");break;
                case GIVE:
                    type.setVisibility(View.VISIBLE);
                    type.setBackgroundResource(R.drawable.shape_tuijian_org);
                    type.setTextColor(context.getResources().getColor(R.color.org));
                    type.setText("随文赠险");break;
                // Values outside 1 to 6 hide the label.
                default:
                    type.setVisibility(View.GONE);break;
            }
        }

        return view;
    }

}
