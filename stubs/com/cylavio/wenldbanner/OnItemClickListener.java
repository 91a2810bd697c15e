// Stand-in for WenldBanner (relocated as com.cylavio.wenldbanner): told which page was tapped.
package com.cylavio.wenldbanner;

public interface OnItemClickListener {

    void onItemClick(int position);
}
