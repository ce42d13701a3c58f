package com.sollevia.bigcontent.peerhelp.circlenews;

/**
 * Injects the post list activity's presenter. DaggerMvpCommunityNewsListComponent implements it.
 */
public interface MvpCommunityNewsListComponent {
    void inject(MvpCommunityNewsListActivity activity);
}
