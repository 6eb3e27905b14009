package com.calrinia.qurantajwidperhalaman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * One page of ItemListActivity's pager: the Surah, Juz or Bookmark list. A tap on a row opens
 * FullscreenActivity at that surah, or at that surah and ayah.
 */
public class TabListFragment extends Fragment {

	private ListView listView;

	public static TabListFragment newInstance(String title, String[] items) {
		TabListFragment fragment = new TabListFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putStringArray("items", items);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * May be called before the view exists; the list then shows these items once it is made.
	 */
	public void setItems(String[] items) {
		getArguments().putStringArray("items", items);
		if (listView != null) {
			showItems();
		}
	}

	private void showItems() {
		String[] items = getArguments().getStringArray("items");
		if (getArguments().getString("title").equals("Bookmark")) {
			listView.setAdapter(new BookmarkListAdapter(getActivity(), items,
					(ItemListActivity) getActivity()));
		} else {
			listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_list, items));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		showItems();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String target = readTarget(getArguments().getStringArray("items")[position]);
				if (target != null) {
					Intent intent = new Intent(getActivity(), FullscreenActivity.class);
					// "1" is the key FullscreenActivity reads: "surah" or "surah:ayah".
					intent.putExtra("1", target);
					startActivity(intent);
				}
			}
		});
		return listView;
	}

	/**
	 * "002. Surah Al-Baqarah" gives "2". "02. Al-Baqarah 142", "08. Al-An'am Ayat 111" and the
	 * bookmark "12. Al-Baqarah Ayat 5|note" give the surah's number and the ayah: "2:142", "6:111",
	 * "2:5". The padding rows " . " and "---" give null.
	 */
	private String readTarget(String item) {
		String[] parts = item.split("\\|")[0].split("\\. ");
		if (parts.length < 2) {
			return null;
		}
		if (getArguments().getString("title").equals("Surah")) {
			return String.valueOf(Integer.parseInt(parts[0]));
		}
		String text = parts[1].replace(" Ayat ", " ");
		int space = text.lastIndexOf(' ');
		QuranRepository repository = new QuranRepository();
		repository.openDatabase(getActivity().getApplicationContext());
		String surah = repository.getSurahNumber(text.substring(0, space));
		repository.closeDatabase();
		return surah + ":" + text.substring(space + 1);
	}

}
