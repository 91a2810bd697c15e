/*
 * Shows a list of pictures full screen in a swipeable ViewPager, one zoomable PhotoView per page.
 * onCreate reads the URL list and the start index from the Intent and sets the layout, then
 * initView wires the back arrow, the page counter in the title and the pager. A tap on the pager
 * with no finger movement closes the screen, while a swipe changes the page and updates the
 * counter. Pages are created by the inner adapter, which loads each URL with Glide.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;

import java.util.ArrayList;

/**
 * 查看大图
 * 
 */

public class ShowBigPicPhoto extends Activity implements View.OnClickListener{
	private TextView mTvPage;
	private ImageView imgBack;
	private ViewPager mVpShow;
	private ArrayList<String> mImageUrl;
	private boolean canIn = true;
	private int mPosition;
	/**
	 * True while the current touch has not moved; set on finger down, cleared on any move, checked
	 * on finger up.
	 */
	private boolean mIsClick;

	/**
	 * VIEW初始化
	 */
	private void initView() {
		imgBack = (ImageView) findViewById(R.id.img_back);
		mTvPage = (TextView) findViewById(R.id.tv_title);
		mVpShow = (ViewPager) findViewById(R.id.vp_pic);
		imgBack.setOnClickListener(this);
		// The counter is 1-based, e.g. position 0 of 4 images shows "1/4"; with an empty list the
		// title is hidden.
		if (mImageUrl.size() > 0)
			mTvPage.setText((mPosition+1) + "/" + mImageUrl.size());
		else
			mTvPage.setVisibility(View.GONE);
		ImageScaleAdapter adapter = new ImageScaleAdapter(mImageUrl);
		mVpShow.setAdapter(adapter);
		mVpShow.setCurrentItem(mPosition);
		// ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
		// created.
		mVpShow.setOffscreenPageLimit(0);

		mVpShow.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mIsClick = true;
					break;
				case MotionEvent.ACTION_MOVE:
					mIsClick = false;
					break;
				case MotionEvent.ACTION_UP:
					// Down then up with no move event counts as a tap and closes the screen; the
					// event is consumed so the pager does not act on it.
					if (mIsClick) {
						finish();
						return true;
					}
					break;
				}

				// Returning false for every other event leaves swipes and zoom gestures to the
				// pager and its pages.
				return false;
			}
		});
		mVpShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

				// Same 1-based counter as in initView, e.g. page index 2 of 5 shows "3/5".
				mTvPage.setText((arg0+1) + "/" + mImageUrl.size());
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});

		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		// Callers must pass picture_big, because initView reads its size. Without
		// picture_position, mPosition is 0.
		mImageUrl = intent.getStringArrayListExtra("picture_big");// 获取图片URL
		mPosition = intent.getIntExtra("picture_position", 0);// 获取当前的位置

		DisplayMetrics dm = new DisplayMetrics(); // 获取当前屏幕的高，宽
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		setContentView(R.layout.activity_show_medical_big_pic);
		initView();
	}

	public class ImageScaleAdapter extends PagerAdapter {

		private ArrayList<String> imageUrl;

		public ImageScaleAdapter(ArrayList<String> imageUrl) {
			this.imageUrl = imageUrl;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getCount() {
			return imageUrl.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated with the application context and no parent; the pager container is only
			// attached below.
			View inflate = View.inflate(MyApplication.appContext,
					R.layout.item_viewpager_pic_photo, null);

			PhotoView photoview = (PhotoView) inflate
					.findViewById(R.id.photoview);
			photoview.enable();
			// Reads the activity's list, which is the same list handed to this adapter, so
			// positions match getCount.
			String url = mImageUrl.get(position);
			
			if (url.startsWith("http")) {
				Glide.with(ShowBigPicPhoto.this.getApplicationContext()).load(url).into(photoview);
			}else {
				// relative paths are served from the app's image host
				Glide.with(ShowBigPicPhoto.this.getApplicationContext()).load("http://media.example"+url).into(photoview);
			}
			
			// The PhotoView is taken out of the inflated layout first, because a view that already
			// has a parent cannot be added to another one.
			ViewGroup parent = (ViewGroup) photoview.getParent();
			if (parent != null) {
				parent.removeView(photoview);
			}
			container.addView(photoview);
			// The page object is the PhotoView itself, so the identity check in isViewFromObject
			// matches it and destroyItem can remove it directly.
			return photoview;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}

}
