package app.game.sdk.loader.flow.engine.host;

import app.engine.api.PackageRecord;

import java.util.List;

/**
 * Stand-in for the mini-game SDK's host of the engines: keeps one record per downloaded game
 * package. The SDK (or whoever loads the engines) hands an implementation in.
 */
public interface EngineHost {
    PackageRecord getRecord(String gameId);

    /** The records, oldest first. */
    List<PackageRecord> getRecords();

    void updateRecord(PackageRecord record);

    void removeRecord(long gameId);
}
