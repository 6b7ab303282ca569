/*
 * Lists every track held by the audio manager as a checkable row from checkable_row. getCount and
 * getItem read the manager's track list on each call. getView recycles rows through a
 * TrackListRowHolder in the view tag and binds artwork, title, check state and a duration line. It
 * also wires three listeners that reach back through the public activity and package-level manager
 * fields. Each track needs a non-null album and category, because getView dereferences both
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
import com.melrania.poppy.model.VideoFolder;

public final class TrackListAdapter extends BaseAdapter implements Marker {
    // manager
    AudioManager manager = null;
    
    // configuration
    private LayoutInflater inflater = null;
    /**
     * Public so that TrackListCheckListener can report selection changes.
     */
    public AudioList activity = null;
    
    // constructor
    public TrackListAdapter(AudioList audioList, ManagerPool mgrPool) {
        super();
        
        this.activity = audioList;
        this.inflater = LayoutInflater.from(audioList);        

        // This package-visible manager is the source of all rows, and TrackListClickListener calls
        // selectTrack on it.
        this.manager = (AudioManager) mgrPool.getManager("manager_audio");
    }
    
    // override base methods
    @Override
    public int getCount() {
        return manager.getTracks().size();
    }

    @Override
    public Object getItem(int position) {
        return manager.getTracks().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TrackListRowHolder holder;
        
        // inflate or update ?
        if (convertView == null) {
            // inflate the view
            view = inflater.inflate(R.layout.checkable_row, null);

            // keep references to the view elements (cache my asses)
            holder = new TrackListRowHolder();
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
            // A recycled row reuses the holder attached at inflation.
            holder = (TrackListRowHolder) view.getTag();
        }

        // Out-of-range positions return the row unbound. Valid ones get fresh listeners bound to
        // this track on each call, so a recycled row drops the handlers of the track it showed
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
            // Milliseconds are truncated to seconds first: 59999 gives 59, so sec is 59, min is 0
            // and hrs is 0.
            int sec = (int) current%60;
            int min = (int) (current/60)%60;
            // Hours come from the seconds left after removing the minute remainder: 7260 s gives
            // min 1 and hrs (7260 - 60) / 3600 = 2.
            int hrs = (int) (current - min*60)/3600;
            
            // The output order is hours only if non-zero, then unpadded minutes, seconds padded to
            // two digits, and the category and album; 59 s becomes '0:59 / ' and 7260 s becomes
            // '2:1:00 / '.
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
            holder.checkBox.setOnClickListener(new TrackListCheckListener(this, currentTrack, position));
            
            // checkbox layout (click -> checkbox.click)
            holder.container.setOnClickListener(new TrackListRowClickListener(this, holder));
            
            // listener for the track info container
            holder.infoContainer.setOnClickListener(new TrackListClickListener(this, currentTrack));
        }
        
        return view; 
    }
}
