package com.bribetor.mainmodule.mine.model;

public class EvaluateListModel {
}
