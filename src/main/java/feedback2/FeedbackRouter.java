/*
 * Builds the /feedback/service route through the shared Router on every call and casts whatever
 * navigation returns to IFeedBackService.
 */
package feedback2;

import com.lordaren.modular.component.service.feedback.IFeedBackService;

import router.Router;

/**
 * The feedback service, found by its route.
 */
public class FeedbackRouter {
    public static IFeedBackService getFeedbackService() {
        return (IFeedBackService) Router.getInstance().build("/feedback/service").navigation();
    }
}
