// Stand-in for Fetch2's Download: the download a listener is told about.
package com.tonyodev.fetch2;

public interface Download {
    String getUrl();

    String getFile();
}
