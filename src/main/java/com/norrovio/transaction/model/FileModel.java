package com.norrovio.transaction.model;

import java.io.Serializable;

/** A file attached to a material. */
public class FileModel implements Serializable {
}
