/*
 * One page of a guide pager: the index given to newInstance picks the background image, and only
 * page 1 shows a button that opens MainActivity and finishes the host activity.
 */
package com.melvinix.yx.qm.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.activity.MainActivity;
import com.melvinix.yx.qm.util.UIUtil;

public class GuideFragemnt extends Fragment {

	private int index;

	/**
	 * Kept empty so the framework can recreate the fragment; the index then comes back from the
	 * saved arguments.
	 */
	public GuideFragemnt() {

	}

	//将数据与fragment绑定
	public static GuideFragemnt newInstance(int index) {
		Bundle args = new Bundle();
		args.putInt("index", index);
		GuideFragemnt fragment = new GuideFragemnt();
		fragment.setArguments(args);
		return fragment;
	}

	//绑定数据
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments exist only when the fragment is built through newInstance, so plain
		// construction leaves getArguments null here.
		index = getArguments().getInt("index");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_guide, container, false);
		ImageView iv_bg = (ImageView) view.findViewById(R.id.fra_iv_guide);
		LinearLayout bt_in = (LinearLayout) view.findViewById(R.id.fra_bt_guide);

		// Indexes other than 0 and 1 keep the layout's own background and button visibility.
		switch (index) {
			case 0:
				iv_bg.setBackgroundResource(R.mipmap.img_guide1);
				bt_in.setVisibility(View.GONE);
				break;
			case 1:
				iv_bg.setBackgroundResource(R.mipmap.img_guide2);
				bt_in.setVisibility(View.VISIBLE);
				bt_in.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						UIUtil.activityToActivity(getActivity(), MainActivity.class);
						// Finishing the host activity keeps Back from returning to the guide.
						getActivity().finish();
					}
				});
				break;
		}

		return view;
	}
}
