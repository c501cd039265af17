/*
 * Builds a DetailService with Retrofit against QuizServer, using the app's
 * CustomizeGsonConverterFactory and the RxJava3 call adapter. It checks two outcomes: an errno 0
 * answer reaches the caller whole, and a refused request surfaces as an ApiException carrying the
 * server's message.
 */
package com.obvevo.answer.common.net;

import static org.junit.Assert.*;

import com.obvevo.answer.ui.detail.DetailBean;
import com.obvevo.answer.ui.detail.DetailService;
import java.util.List;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import server.QuizServer;

public class ConverterTest {

    @Test
    public void errnoZeroGivesTheDataAndAnyOtherFailsWithTheServersMessage() {
        DetailService service = new Retrofit.Builder()
                .baseUrl(QuizServer.ensureStarted())
                .addConverterFactory(CustomizeGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(DetailService.class);

        BaseResponse<List<DetailBean>> ok = service.getQuestionDetail("q1").blockingFirst();
        assertEquals(0, ok.getErrno());
        assertEquals("type_1", ok.getData().get(0).getCell_type());

        try {
            // blockingFirst rethrows unchecked errors as they are. The catch below compiles only
            // because ApiException is unchecked.
            service.getQuestionDetail("no-such-question").blockingFirst();
            fail("a refused request must fail");
        } catch (ApiException e) {
            assertEquals("问题不存在", e.getMsg());
        }
    }
}
