/*
 * Empty subclass of FileProvider; all of its behaviour comes from the androidx base class.
 */
package org.yy.dial.update;

import androidx.core.content.FileProvider;

public class MFileProvider extends FileProvider {}
