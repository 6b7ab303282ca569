/*
 * Lists the albums of one Category, which AudioList builds for level 5 of its navigation stack
 * when a category is picked. Rows reuse the audio_album_list_row layout with an AlbumRowHolder
 * cached as the view tag. Each row shows the album's thumbnail, its name and its size followed by
 * a count suffix. getCount and getItem both read the category's album list on each call, so they
 * stay in step with it.
 */
package com.melrania.poppy.UI.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Category;

public final class AlbumAdapter extends BaseAdapter implements Marker {

	private LayoutInflater inflater = null;
	private Category category = null;
	private AudioList owner = null;
	
	public AlbumAdapter(AudioList owner, Category category) {
		this.owner = owner;
		inflater = LayoutInflater.from(owner);
		this.category = category;
	}	
	
	@Override
	public final int getCount() {
		return this.category.getAlbums().size();
	}

	@Override
	public final Object getItem(int position) {
		return this.category.getAlbums().get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position,
									View convertView,
									ViewGroup parent)
	{
		AlbumRowHolder holder;
		View v = convertView;

		// With no recycled view, the row is inflated and its children are looked up once. A reused
		// view brings back its holder from the tag instead.
		if (v == null) {
			v = inflater.inflate(R.layout.audio_album_list_row, null);

			holder = new AlbumRowHolder();
			
			holder.thumbnail = (ImageView)v.findViewById(R.id.item_icon);
			holder.row = (LinearLayout)v.findViewById(R.id.item_info);
			holder.titleView = (TextView)v.findViewById(R.id.item_title);
			holder.detailView = (TextView)v.findViewById(R.id.item_time);
			holder.extraView = (TextView)v.findViewById(R.id.item_size);
		
			v.setTag(holder);
		}
		else {
			holder = (AlbumRowHolder)v.getTag();
		}

		// Positions outside the album list leave the recycled row as it was.
		if (position >= 0 && position < this.getCount()) {

			Album album = (Album)this.getItem(position);

			holder.thumbnail.setImageBitmap(album.getThumbnail());
			holder.titleView.setText(album.getName());

			// The size is concatenated into text rather than passed to setText as an int: size 12
			// gives "12" followed by the suffix string.
			String sz = album.getSize()+"";

			sz = sz + this.owner.getResources().getString(R.string.audio_list_album_count_text);

			holder.detailView.setText(sz);
		}

		return v;
	}
}
