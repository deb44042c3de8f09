// Stand-in for Fetch2's Download: the download a listener is told about (the app reads none of its members).
package com.tonyodev.fetch2;

public interface Download {
}
