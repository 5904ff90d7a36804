// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): an AppLog data observer.
package com.prirovio.common.applog;

public interface IApplogObserver {
}
