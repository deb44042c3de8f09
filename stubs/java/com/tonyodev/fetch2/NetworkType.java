// Stand-in for Fetch2's NetworkType: the value this app sets (every connection counts as one network here).
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
