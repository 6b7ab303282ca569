/*
 * Lists every album held by the audio manager for level 1 of AudioList, where a click opens that
 * album's items. Rows reuse audio_album_list_row with a GroupRowHolder cached as the view tag.
 * Each row shows the album's thumbnail and name, plus an artist, size and count line.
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
import com.melrania.poppy.manager.AudioManager;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.model.Album;

public final class GroupAdapter extends BaseAdapter implements Marker {

	private AudioManager audioManager = null;
	private AudioList owner = null;
	private LayoutInflater inflater;
	
	public GroupAdapter(AudioList owner,
							ManagerPool managers)
	{
		this.owner = owner;
		inflater = LayoutInflater.from(owner);
	
		audioManager =
				((AudioManager)managers.getManager("manager_audio"));
	}	
	
	@Override
	public final int getCount() {
		// getCount and getItem both read the manager's album list on each call, so they agree and
		// follow any change to it after a notify.
		return this.audioManager.getAlbums().size();
	}

	@Override
	public final Object getItem(int position) {
		return this.audioManager.getAlbums().get(position);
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
		GroupRowHolder holder;
		View v = convertView;

		// A fresh row is inflated and its children are found once. A recycled row gets its holder
		// back from the tag.
		if (v == null) {
			v = inflater.inflate(R.layout.audio_album_list_row, null);

			holder = new GroupRowHolder();
			
			holder.thumbnail = (ImageView)v.findViewById(R.id.item_icon);
			holder.row = (LinearLayout)v.findViewById(R.id.item_info);
			holder.titleView = (TextView)v.findViewById(R.id.item_title);
			holder.detailView = (TextView)v.findViewById(R.id.item_time);
			holder.extraView = (TextView)v.findViewById(R.id.item_size);
		
			v.setTag(holder);
		}
		else {
			holder = (GroupRowHolder)v.getTag();
		}

		// Out-of-range positions leave the recycled row unchanged.
		if (position >= 0 && position < this.getCount()) {

			Album group = (Album)this.getItem(position);

			holder.thumbnail.setImageBitmap(group.getThumbnail());
			holder.titleView.setText(group.getName());

			// Artist, " / ", then size and the count suffix. For example, artist "Ann" with size 8
			// gives "Ann / 8" followed by the suffix string.
			String sz = group.getArtist();

			// If getArtist returns null, Java concatenation turns it into the text "null", giving
			// "null / ".
			sz += " / ";
			sz += group.getSize();

			sz += this.owner.getResources().getString(R.string.audio_list_album_count_text);

			holder.detailView.setText(sz);
		}

		return v;
	}
}
