// Stand-in for ByteDance TTSDK (com.ss.avframework): an audio track of the engine (none is produced here).
package com.ss.avframework.engine;

public class AudioTrack {
}
