package api;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;

import model.TestDetailsResponse;
import response.OnlineTestResponse;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The online-test calls that take no parameters: the server answers for the current test.
 */
public interface OnlineTestService {
    /** All test entries, under "tests". */
    @GET("SBB_OnlineTest_C/getOnlineTests")
    Call<OnlineTestResponse> getOnlineTests();

    /** The time left in the current test, under "duration". */
    @GET("SBB_OnlineTest_C/getTestDuration")
    Call<OnlineTestResponse> getTestDuration();

    /** The current test entry, under "test_entry". */
    @GET("SBB_OnlineTest_C/getTestDetails")
    Call<TestDetailsResponse> getTestDetails();

    /** The current test's participants, under "participants_details". */
    @GET("SBB_OnlineTest_C/getStandings")
    Call<TestParticipantPojo> getStandings();
}
