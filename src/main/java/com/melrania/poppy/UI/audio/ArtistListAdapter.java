/*
 * Feeds a list with one row per bucket held by the audio manager, using the fat_row layout. The
 * manager is taken from the pool once in the constructor, and getCount and getItem read its bucket
 * list on each call. getView reuses rows through an ArtistRowHolder stored in the view tag and
 * binds artwork, the bucket name and its folder count.
 */
package com.melrania.poppy.UI.audio;

import android.graphics.Bitmap;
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
import com.melrania.poppy.util.DefaultArtwork;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Bucket;
import com.melrania.poppy.model.VideoFolder;

public final class ArtistListAdapter extends BaseAdapter implements Marker {
    // ref to the manager
    private AudioManager manager = null;
    
    // configuration
    private LayoutInflater inflater = null;
    /**
     * Supplies the inflater's context, the default artwork and string resources.
     */
    private AudioList activity = null;
    
    // constructor
    public ArtistListAdapter(AudioList context, ManagerPool mgrPool) {
        super();
        activity = context;
        
        inflater = LayoutInflater.from(context);
        
        // Cast to AudioManager; the bucket list behind every row comes from this manager.
        manager = (AudioManager) mgrPool.getManager("manager_audio");
    }
    
    // override base method
    @Override
    public int getCount() {
        return manager.getBuckets().size();
    }

    @Override
    public Object getItem(int position) {
        return manager.getBuckets().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    // override base method
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ArtistRowHolder rowHolder = null;
        
        // inflate or update?
        if (convertView == null) {
            // inflate the view
            view = inflater.inflate(R.layout.fat_row, null);
            
            // keep reference to the view elements
            rowHolder = new ArtistRowHolder();
            rowHolder.thumbnail    = (ImageView) view.findViewById(R.id.list_item_thumbnail);
            rowHolder.container    = (LinearLayout) view.findViewById(R.id.list_item_container);
            rowHolder.titleView    = (TextView) view.findViewById(R.id.list_item_title);
            rowHolder.subtitleView = (TextView) view.findViewById(R.id.list_item_subtitle1);
            rowHolder.extraView    = (TextView) view.findViewById(R.id.list_item_subtitle2);
            
            // notify the view of the cache
            view.setTag(rowHolder);
        }
        else {
            view = convertView;
            // Recycled rows reuse the holder attached at inflation, which skips findViewById.
            rowHolder = (ArtistRowHolder) view.getTag();
        }
        
        // Positions outside the bucket list return the row without rebinding it.
        if (position >= 0 && position < getCount()) {
            // get the bucket
            final Bucket bucket = (Bucket) getItem(position);
            
            // get the thumbnail of the bucket
            Bitmap thumbnail = null;
            // Artwork comes from the album of the bucket's first folder; an empty bucket or a
            // folder without an album leaves thumbnail null.
            if (bucket.getFolders().size() > 0) {
                VideoFolder tempFolder = (VideoFolder) bucket.getFolders().get(0);
                Album tempAlbum = tempFolder.getAlbum();
                if (tempAlbum != null)
                    thumbnail = tempAlbum.getThumbnail();
            }
            
            // bind the thumbnail to the view
            thumbnail = (thumbnail == null) ? DefaultArtwork.get(activity) : thumbnail;            
            // By this point thumbnail is not null, because a missing album thumbnail falls back to
            // the default artwork just as a missing album does.
            rowHolder.thumbnail.setImageBitmap(thumbnail);
            
            // display the name and number of folders
            rowHolder.titleView.setText(bucket.getName());
            // Only the folder count is shown, so a bucket with 7 folders reads 7 followed directly
            // by the folders string.
            rowHolder.subtitleView.setText(bucket.getFolders().size() + activity.getResources().getString(R.string.folders));
        }
        
        return view;
    }
}
