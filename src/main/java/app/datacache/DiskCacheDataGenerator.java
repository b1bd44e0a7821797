/*
 * Walks a list of source keys, looking each one up in the disk cache together with the decode
 * signature. For the first key that has a cached file, it tries that file's model loaders in order
 * until one builds load data whose data class has a load path, then starts that fetcher with
 * itself as the callback. The fetcher's data or failure is passed to the ready callback, tagged as
 * coming from the data disk cache, with the current key given as both source key and original key.
 * The key and loader indices persist between calls, so calling startNext again resumes at the next
 * untried loader or key.
 */
package app.datacache;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Generates {@link ModelLoader.LoadData load data} from cache files one at a time, using a list of
 * {@link Key cache keys}.
 */
class DiskCacheDataGenerator
  implements DataFetcherGenerator, DataFetcher.DataCallback<Object>
{
  private final List<Key> cacheKeys;
  private final DecodeHelper<?> decodeHelper;
  private final DataFetcherGenerator.FetcherReadyCallback callback;
  /**
   * Starts at -1 so the first increment in startNext lands on index 0.
   */
  private int sourceKeyIndex = -1;
  private int modelLoaderIndex;
  /**
   * Null until some key has a cached file; the null check in startNext's first loop stops
   * hasNextModelLoader from reading it before then.
   */
  private List<ModelLoader<File, ?>> modelLoaders;
  /**
   * Volatile because cancel may read it from another thread; cancel copies it to a local first so
   * a reset to null between the check and the call cannot slip in.
   */
  private volatile ModelLoader.LoadData<?> loadData;
  private File cacheFile;
  private Key currentKey;

  DiskCacheDataGenerator(DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback cb) {
    this(decodeHelper.getCacheKeys(), decodeHelper, cb);
  }

  DiskCacheDataGenerator(List<Key> cacheKeys,
                         DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback cb) {
    this.cacheKeys = cacheKeys;
    this.decodeHelper = decodeHelper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // A cache miss leaves the old, exhausted loader list in place, so the loop keeps advancing;
    // with three keys and no hits it returns false once sourceKeyIndex reaches 3.
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceKeyIndex++;
      if (sourceKeyIndex >= cacheKeys.size()) {
        return false;
      }

      Key sourceId = cacheKeys.get(sourceKeyIndex);
      DataCacheKey originalKey = new DataCacheKey(sourceId,
          decodeHelper.getSignature());
      cacheFile = decodeHelper.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.currentKey = sourceId;
        modelLoaders = decodeHelper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    loadData = null;
    boolean started = false;
    // Skips loaders that yield null load data or an undecodable data class; if none of this file's
    // loaders fit it returns false, and the next call moves on to the next key.
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile, decodeHelper.getWidth(), decodeHelper.getHeight(), decodeHelper.getOptions());
      if (loadData != null && decodeHelper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(decodeHelper.getPriority(), this);
      }
    }
    return started;
  }

  private boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(
        currentKey,
        data,
        loadData.fetcher,
        DataSource.DATA_DISK_CACHE,
        currentKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
  }
}
