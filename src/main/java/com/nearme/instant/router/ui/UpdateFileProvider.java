/*
 * Declares an empty FileProvider subclass that inherits all of FileProvider's behaviour.
 */
package com.nearme.instant.router.ui;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
