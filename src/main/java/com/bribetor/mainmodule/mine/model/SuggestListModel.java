package com.bribetor.mainmodule.mine.model;

/** A page of the user's suggestions of one status: the same rows as a page of complaints. */
public class SuggestListModel extends ComplainDetailModel {
}
