/*
 * Lists the folders of one bucket as checkable rows built from checkable_row. getCount and getItem
 * read the bucket's folder list on each call. getView recycles rows through an AudioListRowHolder
 * in the view tag and binds artwork, title, check state and a duration line. It also wires three
 * listeners that call back through this adapter's public activity and package-level manager
 * fields. Each bound folder needs a non-null album and category, because getView dereferences both
 * directly.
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
import com.melrania.poppy.model.Bucket;
import com.melrania.poppy.model.VideoFolder;

public final class AudioListAdapter extends BaseAdapter implements Marker {
    // manager
    AudioManager manager = null;
    
    // collection of media folders
    private Bucket trackCollection = null;
    
    // configuration
    private LayoutInflater inflater = null;
    /**
     * Public so that AudioCheckListener can report selection changes through it.
     */
    public AudioList activity = null;
    
    // constructor
    public AudioListAdapter(AudioList audioList, ManagerPool mgrPool, Bucket collection) {
        super();
        this.activity = audioList;
        this.inflater = LayoutInflater.from(audioList);        
        // Rows come from this bucket, not from the manager's lists.
        this.trackCollection = collection;
        
        // Package-visible manager; TrackClickListener calls selectTrack on it.
        manager = (AudioManager) mgrPool.getManager("manager_audio");
    }
    
    // override base methods
    @Override
    public int getCount() {
        return trackCollection.getFolders().size();
    }

    @Override
    public Object getItem(int position) {
        return trackCollection.getFolders().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        AudioListRowHolder holder;
        
        // inflate or update ?
        if (convertView == null) {
            // inflate the view
            view = inflater.inflate(R.layout.checkable_row, null);

            // keep references to the view elements (cache my asses)
            holder = new AudioListRowHolder();
            holder.container      = (LinearLayout) view.findViewById(R.id.checkable_row_container);
            holder.checkBox       = (CheckBox) view.findViewById(R.id.list_item_checkbox);
            holder.thumbnail      = (ImageView) view.findViewById(R.id.list_item_thumbnail);
            holder.infoContainer  = (LinearLayout) view.findViewById(R.id.list_item_container);
            holder.titleView      = (TextView) view.findViewById(R.id.list_item_title);
            holder.durationView   = (TextView) view.findViewById(R.id.list_item_subtitle1);
            holder.subtitleView   = (TextView) view.findViewById(R.id.list_item_subtitle2);

            // notify the view of the cache
            view.setTag(holder);
        }
        else {
            view = convertView;
            // Recycled rows bring the holder set at inflation, so findViewById runs once per row
            // view.
            holder = (AudioListRowHolder) view.getTag();
        }

        // Out-of-range positions return the row unbound. Each valid bind sets new listeners that
        // capture this position's folder, so a recycled row never acts on the folder it showed
        // before.
        if (position >= 0 && position < getCount()) {
            // get the current file
            final VideoFolder currentTrack = (VideoFolder) getItem(position);
            
            // update thumbnail
            holder.thumbnail.setImageBitmap(currentTrack.getAlbum().getThumbnail());
            
            // display the title
            holder.titleView.setText(currentTrack.getTitle());
            
            // selection status (checked yes/no ?)
            holder.checkBox.setChecked(currentTrack.isChecked());
            
            // format the duration
            long current = currentTrack.getDuration()/1000;
            // Duration is in milliseconds and is truncated to whole seconds: 185000 gives 185, so
            // sec is 5, min is 3, and hrs is (185 - 180) / 3600 = 0.
            int sec = (int) current%60;
            int min = (int) (current/60)%60;
            // For 3725 seconds, min is 62 % 60 = 2 and hrs is (3725 - 120) / 3600 = 1.
            int hrs = (int) (current - min*60)/3600;
            
            // The line is built as hours only when non-zero, then unpadded minutes, seconds padded
            // to two digits, and the category and album names; 185 s gives '3:05 / ' and 3725 s
            // gives '1:2:05 / '.
            String subtitle = "";
            
            // add prepadding for hours
            if (hrs > 0)
                subtitle = subtitle + hrs + ":";
            
            // add minutes
            subtitle = subtitle + min + ":";
            
            // add seconds and pad
            if (sec < 10)
                subtitle = subtitle + "0";
                
            subtitle = subtitle + sec + " / ";
                
            // add the category
            subtitle = subtitle + currentTrack.getCategory().getName();
            
            // add the album
            subtitle = subtitle + " / " + currentTrack.getAlbumName();
            
            
            // add duration
            holder.durationView.setText(subtitle);
            
            // listener for the checkbox
            holder.checkBox.setOnClickListener(new AudioCheckListener(this, currentTrack, position));
            
            // checkbox layout (click -> checkbox.click)
            holder.container.setOnClickListener(new CheckRowClickListener(this, holder));
            
            // listener for the track info container
            holder.infoContainer.setOnClickListener(new TrackClickListener(this, currentTrack));
        }
        
        return view; 
    }
}
