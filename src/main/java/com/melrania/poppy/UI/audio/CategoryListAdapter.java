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
import com.melrania.poppy.model.Category;
import com.melrania.poppy.model.VideoFolder;

/**
 * A fixed menu of four rows: tracks, albums, artists and genres. Each row shows a count and
 * artwork taken from the first entry.
 */
public final class CategoryListAdapter extends BaseAdapter implements Marker {
	// data
	private LayoutInflater inflater = null;
	private AudioManager manager = null;
	private AudioList activity = null;
	
	// constructor
	public CategoryListAdapter(AudioList context, ManagerPool mgrPool) {
	    super();
	    activity = context;
	    
	    inflater = LayoutInflater.from(context);
	    
	    // The pool's "manager_audio" entry must be an AudioManager, or this cast throws.
	    manager = (AudioManager) mgrPool.getManager("manager_audio");
	}
	
	// override base method
	@Override
    public int getCount() {
        // Must match cases 0 to 3 of the switch in getView; a row with no case would keep a
        // recycled row's content.
        return 4;
    }

    @Override
    public Object getItem(int row) {
        // Rows have no backing item, so every position yields null.
        return null;
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        View view = null;
        
        // if we don't have a cached view, inflate a new one. update it otherwise
        CategoryRowHolder categoryHolder = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.fat_row, null);

            // keep reference to the views
            categoryHolder = new CategoryRowHolder();
            categoryHolder.thumbnail    = (ImageView) view.findViewById(R.id.list_item_thumbnail);
            categoryHolder.container    = (LinearLayout) view.findViewById(R.id.list_item_container);
            categoryHolder.titleView    = (TextView) view.findViewById(R.id.list_item_title);
            categoryHolder.subtitleView = (TextView) view.findViewById(R.id.list_item_subtitle1);
            categoryHolder.extraView    = (TextView) view.findViewById(R.id.list_item_subtitle2);

            view.setTag(categoryHolder);
        }
        else {
            view = convertView;
            // A recycled row was inflated here, so its tag is the holder set above.
            categoryHolder = (CategoryRowHolder) view.getTag();
        }

        if (row >= 0 && row < getCount()) {
            VideoFolder tempTrack = null;
            Category category = null;
            Album album = null;
            Bucket bucket = null;
            Bitmap thumbnail = null;
            
            // The row index alone picks the content; there is no data lookup by position.
            switch (row) {
                case 0: // Tracks
                    // set the title 
                    categoryHolder.titleView.setText(R.string.tracks);
                    // The count is joined directly to the folders text; for example, 12 tracks
                    // shows 12 followed by that string.
                    categoryHolder.subtitleView.setText(manager.getTracks().size() + activity.getResources().getString(R.string.folders));

                    // get the first track's thumbnail and bind it to the view
                    try {
                        // get(0) on an empty track list throws; the catch turns that into the
                        // default artwork.
                        tempTrack = (VideoFolder) manager.getTracks().get(0);
                    }
                    catch (Exception e) {
                        tempTrack = null;
                    }
                    
                    // if we can't get at a track, display a default thumbnail
                    thumbnail = (tempTrack == null) ? DefaultArtwork.get(activity) : tempTrack.getAlbum().getThumbnail();
                    categoryHolder.thumbnail.setImageBitmap(thumbnail);
                    
                    break;

                case 1: // Albums
                    categoryHolder.titleView.setText(R.string.albums2);
                    categoryHolder.subtitleView.setText(manager.getAlbums().size() + activity.getResources().getString(R.string.src_albums));

                    try {
                        // An empty album list throws here and falls back to the default artwork
                        // through the catch.
                        album = (Album) manager.getAlbums().get(0);
                    }
                    catch (Exception e) {
                        album = null;
                    }
                    
                    // if we can't get at album, display a default thumbnail
                    thumbnail = (album == null) ? DefaultArtwork.get(activity) : album.getThumbnail();
                    // bind the thumbnail
                    categoryHolder.thumbnail.setImageBitmap(thumbnail);
                    
                    break;

                // Artwork comes from the first album of the first category, with the default
                // artwork when either is null.
                case 2: // Artists
                    categoryHolder.titleView.setText(R.string.categories2);
                    categoryHolder.subtitleView.setText(manager.getCategories().size() + activity.getResources().getString(R.string.categories));

                    // get the first category
                    try {
                        // An empty category list throws here and leads to the default artwork.
                        category = (Category) manager.getCategories().get(0);
                    }
                    catch (Exception e) {
                        category = null;
                    }
                    
                    // if we can't get at a category, display a default thumbnail
                    if (category == null)
                        thumbnail = DefaultArtwork.get(activity);
                    else {
                        // get the first album
                        album = (Album) category.getAlbums().get(0);
                        
                        // if we can't get at the album, display a default thumbnail
                        thumbnail = (album == null) ? DefaultArtwork.get(activity) : album.getThumbnail();
                    }
                    
                    // bind the view
                    categoryHolder.thumbnail.setImageBitmap(thumbnail);
                    
                    break;

                // Artwork comes from the album of the first bucket's first folder, with the
                // default at each null step.
                case 3: // Genres
                    categoryHolder.titleView.setText(R.string.artists2);
                    categoryHolder.subtitleView.setText(manager.getBuckets().size() + activity.getResources().getString(R.string.artists));

                    // get the first bucket
                    try {
                        // An empty bucket list throws here and falls back to the default artwork
                        // through the catch.
                        bucket = (Bucket) manager.getBuckets().get(0);
                    }
                    catch (Exception e) {
                        bucket = null;
                    }
                    
                    // if we can't get at the bucket, display a default thumbnail
                    if (bucket == null)
                        thumbnail = DefaultArtwork.get(activity);
                    else {
                        // get the first folder of the bucket
                        tempTrack = (VideoFolder) bucket.getFolders().get(0);
                        
                        // if we can't get at the folder, display a default thumbnail
                        if (tempTrack == null)
                            thumbnail = DefaultArtwork.get(activity);
                        else {
                            // get the album of the folder
                            album = tempTrack.getAlbum();
                            
                            // if we can't get at the album, display a default thumbnail
                            thumbnail = (album == null) ? DefaultArtwork.get(activity) : album.getThumbnail();
                        }
                    }                    
                    
                    // bind the thumbnail
                    categoryHolder.thumbnail.setImageBitmap(thumbnail);
                    
                    break;
            }
        }
        
        return view;
    }
}
