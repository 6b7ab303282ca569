/*
 * Lists the items of one Album as checkable rows; AudioList uses it at levels 4 and 6. Rows reuse
 * check_list_row with a CheckableRowHolder cached as the tag. Each row shows the thumbnail of the
 * item's album, its title, its checked state and a detail line of duration, category name and
 * album name. Every bind attaches fresh checkbox, row and info-area listeners built from this
 * adapter and the item, position or holder.
 */
package com.melrania.poppy.UI.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.manager.AudioManager;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.VideoFolder;

public final class TrackAdapter extends BaseAdapter implements Marker {

	AudioManager audioManager = null;
	private Album group = null;
	public AudioList owner = null;
	
	private LayoutInflater inflater;
	
	public TrackAdapter(AudioList owner,
							ManagerPool managers,
							Album group)
	{
		this.owner = owner;
		inflater = LayoutInflater.from(owner);
		
		this.group = group;
	
		audioManager =
				((AudioManager)managers.getManager("manager_audio"));
	}	
	
	@Override
	public final int getCount() {
		// The count is the album's getSize, while getItem indexes getItems, so the two must agree
		// for every position below the count.
		return this.group.getSize();
	}

	@Override
	public final Object getItem(int position) {
		return this.group.getItems().get(position);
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
		CheckableRowHolder holder;
		View v = convertView;

		// With no recycled view, the row is inflated and its children are looked up once;
		// otherwise the holder comes back from the tag.
		if (v == null) {
			v = inflater.inflate(R.layout.check_list_row, null);

			holder = new CheckableRowHolder();
			
			holder.container =(LinearLayout)v.findViewById(R.id.check_item);
			holder.checkBox = (CheckBox)v.findViewById(R.id.cbox1);
			holder.thumbnail = (ImageView)v.findViewById(R.id.item_icon);
			holder.infoContainer = (LinearLayout)v.findViewById(R.id.item_info);
			holder.titleView = (TextView)v.findViewById(R.id.item_title);
			holder.durationView = (TextView)v.findViewById(R.id.item_time);
			holder.subtitleView = (TextView)v.findViewById(R.id.item_size);
			
			v.setTag(holder);
		}
		else {
			holder = (CheckableRowHolder)v.getTag();
		}

		// Out-of-range positions return the row as it was.
		if (position >= 0 && position < this.getCount()) {

			VideoFolder media = (VideoFolder) this.getItem(position);

			holder.thumbnail.setImageBitmap(media.getAlbum().getThumbnail());
			holder.titleView.setText(media.getTitle());

			holder.checkBox.setChecked(media.isChecked());

			// getDuration() is taken in ms and split into h:m:ss. Hours are omitted when zero
			// and only seconds are padded, so 3725000 gives "1:2:05" and 65000 gives "1:05".
			long durationSeconds = media.getDuration() / 1000;	

			int seconds = (int) durationSeconds % 60;
			int minutes = (int) (durationSeconds / 60) % 60;
			int hours = (int) (durationSeconds - (minutes * 60)) / 3600;

			String duration = ((hours > 0) ? hours + ":" : "") + minutes + ":";

			if (seconds < 10)
			{
				duration += "0";
			}

			duration += seconds;
			// The detail line joins duration, category name and album name with " / ", for example
			// "3:07 / Rock / Blue". getCategory must return an object here.
			duration += " / ";
			duration += media.getCategory().getName();
			duration += " / ";
			duration += media.getAlbumName();

			holder.durationView.setText(duration);
			// Listeners are rebuilt on each bind so a recycled row acts on this item and position
			// rather than on the one it showed before.
			holder.checkBox.setOnClickListener(new GroupCheckListener(this, media, position));
			holder.container.setOnClickListener(new GroupRowClickListener(this, holder));
			holder.infoContainer.setOnClickListener(new GroupTrackClickListener(this, media));
		}
		
		return v;
	}	
}
